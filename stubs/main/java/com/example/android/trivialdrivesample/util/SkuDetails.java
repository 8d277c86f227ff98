/* Stand-in for the Play billing helper's product details: the store's JSON; see IabHelper. */
package com.example.android.trivialdrivesample.util;

public class SkuDetails {
	private final String json;

	SkuDetails(String json)
	{
		this.json = json;
	}

	@Override
	public String toString()
	{
		return "SkuDetails:" + json;
	}
}
