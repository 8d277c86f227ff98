/*
 * Stand-in for the Play billing helper and the store behind it, which are not rebuilt here. Setup
 * succeeds; every purchase answers unpaid unless a test's own call has set it paid; an inventory
 * query has details only for the SKUs whose JSON a test has listed with this stand-in store.
 */
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {
	/** Unpaid unless a test sets it. */
	public static boolean paid = false;
	/** The store's listing: SKU to its JSON, as a test lists it. */
	public static final Map<String, String> listed = new HashMap<String, String>();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public IabHelper(Context context, String base64PublicKey)
	{
	}

	public void startSetup(OnIabSetupFinishedListener listener)
	{
		listener.onIabSetupFinished(new IabResult(true));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
	{
		listener.onIabPurchaseFinished(new IabResult(paid), paid ? new Purchase(sku) : null);
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener)
	{
		Inventory inventory = new Inventory();
		for (String sku : moreSkus)
		{
			if (querySkuDetails && listed.containsKey(sku))
			{
				inventory.skuDetails.put(sku, new SkuDetails(listed.get(sku)));
			}
		}
		listener.onQueryInventoryFinished(new IabResult(true), inventory);
	}

	/** Starts no store screen, so no result is ever its own. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		return false;
	}
}
