/* Stand-in for the Play billing helper's record of a paid purchase; see IabHelper. */
package com.example.android.trivialdrivesample.util;

public class Purchase {
	private final String sku;

	Purchase(String sku)
	{
		this.sku = sku;
	}

	public String getSku()
	{
		return sku;
	}
}
