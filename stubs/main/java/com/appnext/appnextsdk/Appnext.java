/*
 * Stand-in for the Appnext ad SDK; the ad service is not rebuilt here. It shows no ad: it keeps its
 * app id and how many bubbles it was asked to show.
 */
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	public String appID;
	public int bubblesShown = 0;

	public Appnext(Context context)
	{
	}

	public void setAppID(String appID)
	{
		this.appID = appID;
	}

	public void showBubble()
	{
		bubblesShown++;
	}
}
