/*
 * Stand-in for the StartApp ad SDK; the ad service is not rebuilt here. It shows no ad: it keeps the
 * ids it was set up with and how many ads it was asked to show.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public static String devId;
	public static String appId;
	public int adsShown = 0;

	public StartAppAd(Context context)
	{
	}

	public static void init(Context context, String devId, String appId)
	{
		StartAppAd.devId = devId;
		StartAppAd.appId = appId;
	}

	public void showAd()
	{
		adsShown++;
	}
}
