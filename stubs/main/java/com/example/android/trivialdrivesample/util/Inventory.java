/* Stand-in for the Play billing helper's inventory: the details the store listed; see IabHelper. */
package com.example.android.trivialdrivesample.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();

	public SkuDetails getSkuDetails(String sku)
	{
		return skuDetails.get(sku);
	}
}
