package com.mivador.zombiewar;

import android.content.Intent;
import android.os.Bundle;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Price;
import com.example.android.trivialdrivesample.util.Purchase;
import com.welvorix.pay.NativeTools;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Arrays;

/**
 * The game's activity: loads the native game and registers itself with NativeTools, whose calls
 * from the game land in the public methods below.
 */
public class zombiewar extends Cocos2dxActivity {
	// The store's public key for this app; this source holds none.
	static final String BASE64_PUBLIC_KEY = "";
	static final int RC_REQUEST = 10001;

	IabHelper mHelper;

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NativeTools.activity = this;
		mHelper = new IabHelper(this, BASE64_PUBLIC_KEY);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result)
			{
				if(result.isSuccess())
				{
					NativeTools.googleInit();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(!mHelper.handleActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void startPay(String productId)
	{
		mHelper.launchPurchaseFlow(this, productId, RC_REQUEST, new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result, Purchase purchase)
			{
				if(result.isSuccess())
				{
					NativeTools.buySuccess(purchase.getSku());
				}
				else
				{
					NativeTools.buyFail();
				}
			}
		});
	}

	public void queryProductInfo(final String productId)
	{
		mHelper.queryInventoryAsync(true, Arrays.asList(productId), new IabHelper.QueryInventoryFinishedListener() {
			public void onQueryInventoryFinished(IabResult result, Inventory inventory)
			{
				if(result.isSuccess() && inventory.getSkuDetails(productId) != null)
				{
					NativeTools.backPrice(productId, Price.parsePrice(inventory.getSkuDetails(productId).toString()).toString());
				}
			}
		});
	}

	public void ShowFBAD(String bannerADID)
	{
	}

	public void ShowAD(int type)
	{
	}

	public void Share()
	{
	}
}
