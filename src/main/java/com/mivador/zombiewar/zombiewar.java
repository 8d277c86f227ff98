/*
 * Gives the native cocos2d-x game its Java side: the class loads the native library, and onCreate
 * registers the activity in NativeTools.activity, starts billing setup and sets up three ad SDKs.
 * The public methods are entry points for the game. Billing results reach the game only through
 * NativeTools' static calls: googleInit, buySuccess, buyFail and backPrice. onCreate must run
 * before any entry point, because mHelper, appnext and startAppAd are created there.
 */
package com.mivador.zombiewar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.appnext.appnextsdk.Appnext;
import com.apptracker.android.track.AppTracker;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Price;
import com.example.android.trivialdrivesample.util.Purchase;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.StartAppAd;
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
	/**
	 * Request code handed to the purchase flow; onActivityResult offers every result to mHelper
	 * before the superclass sees it.
	 */
	static final int RC_REQUEST = 10001;
	// The ad networks' ids for this app; this source holds none.
	static final String APPNEXT_ID = "";
	static final String STARTAPP_DEV_ID = "";
	static final String STARTAPP_APP_ID = "";
	static final String LEADBOLT_API_KEY = "";

	/**
	 * Null until onCreate runs, like the two ad fields below.
	 */
	IabHelper mHelper;
	Appnext appnext;
	StartAppAd startAppAd;

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before billing setup starts, because the setup listener can call googleInit at once,
		// and the game's calls back into Java need the activity.
		NativeTools.activity = this;
		mHelper = new IabHelper(this, BASE64_PUBLIC_KEY);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result)
			{
				// Only a successful setup is reported. On failure the game is never told, so it
				// gets no googleInit.
				if(result.isSuccess())
				{
					NativeTools.googleInit();
				}
			}
		});
		appnext = new Appnext(this);
		appnext.setAppID(APPNEXT_ID);
		// The static init comes before the StartAppAd instance is built.
		StartAppAd.init(this, STARTAPP_DEV_ID, STARTAPP_APP_ID);
		startAppAd = new StartAppAd(this);
		AppTracker.startSession(this, LEADBOLT_API_KEY);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A result the billing helper does not claim (false) goes to the superclass, so other
		// requests still get their results.
		if(!mHelper.handleActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void startPay(String productId)
	{
		// Success sends the purchase's SKU to the game. getSku is only called on that branch,
		// because a failed purchase can come with a null Purchase.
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

	/**
	 * productId is final because the listener below reads it after this method returns.
	 */
	public void queryProductInfo(final String productId)
	{
		mHelper.queryInventoryAsync(true, Arrays.asList(productId), new IabHelper.QueryInventoryFinishedListener() {
			public void onQueryInventoryFinished(IabResult result, Inventory inventory)
			{
				// The game gets a price only if the query succeeded and the store listed this SKU.
				// Otherwise backPrice is never called, and the game gets no answer.
				if(result.isSuccess() && inventory.getSkuDetails(productId) != null)
				{
					// The details' text is parsed and then formatted back; for example, a listing
					// priced "US$ 0.99" sends backPrice(productId, "US$ 0.99").
					NativeTools.backPrice(productId, Price.parsePrice(inventory.getSkuDetails(productId).toString()).toString());
				}
			}
		});
	}

	public void ShowFBAD(final String bannerADID)
	{
		// Views may only be changed on the UI thread, and the caller need not be on it.
		runOnUiThread(new Runnable() {
			public void run()
			{
				AdView adView = new AdView(zombiewar.this, bannerADID, AdSize.BANNER_HEIGHT_50);
				// Adds the banner over the existing content, full width and at the bottom. Every
				// call adds another banner, and none is removed.
				addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
				adView.loadAd();
			}
		});
	}

	public void ShowAD(int type)
	{
		// A type matching none of the three cases does nothing.
		switch(type)
		{
		case NativeTools.APPNEXTAD:
			appnext.showBubble();
			break;
		case NativeTools.STARTAPP:
			startAppAd.showAd();
			break;
		case NativeTools.LEADBOLT:
			AppTracker.loadModule(this, "inapp");
			break;
		}
	}

	public void Share()
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The shared text is the app name followed by the store's details page for this package
		// name.
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
		// The chooser, titled with the app name, lets the user pick which app shares the text.
		startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
	}
}
