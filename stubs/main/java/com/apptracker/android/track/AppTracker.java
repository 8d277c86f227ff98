/*
 * Stand-in for the Leadbolt ad SDK; the ad service is not rebuilt here. It shows no ad: it keeps the
 * session's key and, in order, each placement it was asked to load.
 */
package com.apptracker.android.track;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppTracker {
	public static String apiKey;
	public static final List<String> modules = new ArrayList<String>();

	public static void startSession(Context context, String apiKey)
	{
		AppTracker.apiKey = apiKey;
	}

	public static void loadModule(Context context, String placement)
	{
		modules.add(placement);
	}
}
