/*
 * Stand-in for the native game library (libcocos2dcpp), which is not rebuilt here: a Robolectric
 * shadow of NativeTools' native methods that records each call in order, so a run can read what
 * the game was told.
 */
package com.welvorix.pay;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeTools.class)
public class ShadowNativeTools {
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void buySuccess(String productId)
	{
		calls.add("buySuccess " + productId);
	}

	@Implementation
	protected static void googleInit()
	{
		calls.add("googleInit");
	}

	@Implementation
	protected static void buyFail()
	{
		calls.add("buyFail");
	}

	@Implementation
	protected static void backPrice(String productId, String price)
	{
		calls.add("backPrice " + productId + " " + price);
	}
}
