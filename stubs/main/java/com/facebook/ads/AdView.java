/*
 * Stand-in for Facebook Audience Network's banner view; the ad service is not rebuilt here. It shows
 * no ad: it keeps its placement id and whether it was asked to load.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private final String placementId;
	public boolean loaded = false;

	public AdView(Context context, String placementId, AdSize adSize)
	{
		super(context);
		this.placementId = placementId;
	}

	public void loadAd()
	{
		loaded = true;
	}

	public String getPlacementId()
	{
		return placementId;
	}
}
