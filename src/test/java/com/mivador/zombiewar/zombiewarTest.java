/*
 * Drives the game's NativeTools entry points against an activity built by Robolectric, then checks
 * three things: the calls recorded in ShadowNativeTools.calls, the static state of IabHelper and
 * AppTracker, and the views, dialogs, files, logs and intents that follow. The recorded calls and
 * store state are static, so they are reset around each test. Every list starts with "googleInit"
 * because onCreate's billing setup succeeds.
 */
package com.mivador.zombiewar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.apptracker.android.track.AppTracker;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.facebook.ads.AdView;
import com.welvorix.pay.NativeTools;
import com.welvorix.pay.ShadowNativeTools;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The game's calls into Java, through the activity as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public class zombiewarTest {
	private zombiewar activity;

	@Before
	public void start()
	{
		// Cleared before the activity is built, so this activity's googleInit is the first entry.
		ShadowNativeTools.calls.clear();
		activity = Robolectric.buildActivity(zombiewar.class).setup().get();
	}

	@After
	public void emptyTheStore()
	{
		// Static store state would otherwise carry over into the next test.
		IabHelper.paid = false;
		IabHelper.listed.clear();
	}

	@Test
	public void startRegistersTheActivity()
	{
		assertSame(activity, NativeTools.activity);
		assertEquals(Arrays.asList("googleInit"), ShadowNativeTools.calls);
	}

	@Test
	public void buyItemFailsUnpaidAndSucceedsPaid()
	{
		// The first purchase finds the store unpaid and gives buyFail. After paid is set, the same
		// SKU gives "buySuccess coins".
		NativeTools.buyItem("coins");
		IabHelper.paid = true;
		NativeTools.buyItem("coins");
		assertEquals(Arrays.asList("googleInit", "buyFail", "buySuccess coins"), ShadowNativeTools.calls);
	}

	@Test
	public void queryPriceBacksOnlyAListedPrice()
	{
		IabHelper.listed.put("coins", "{\"productId\":\"coins\",\"type\":\"inapp\",\"price\":\"US$ 0.99\",\"title\":\"Coins\",\"description\":\"x\"}");
		// "gems" is not listed, so the game hears nothing. "coins" is listed, so the price in its
		// JSON comes back.
		NativeTools.queryPrice("gems");
		NativeTools.queryPrice("coins");
		assertEquals(Arrays.asList("googleInit", "backPrice coins US$ 0.99"), ShadowNativeTools.calls);
	}

	@Test
	public void writeFileSavesUnderTheAppsFilesAndReplaces() throws Exception
	{
		// The path's "Data/" part is expected to be dropped, so the file lands directly in
		// getFilesDir. The second write must replace the first one's content.
		NativeTools.writeFile("Data/save.dat", "level 1");
		NativeTools.writeFile("Data/save.dat", "level 2");
		File save = new File(activity.getFilesDir(), "save.dat");
		assertEquals("level 2", new String(Files.readAllBytes(save.toPath())));
	}

	@Test
	public void alertShowsItsMessage()
	{
		NativeTools.alert("Game saved");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Game saved", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void logReachesLogcatUnderCocos()
	{
		NativeTools.log("hello");
		// An int is expected to be logged as its decimal text, at DEBUG level.
		NativeTools.log(42);
		assertEquals("hello", ShadowLog.getLogsForTag("cocos").get(0).msg);
		assertEquals("42", ShadowLog.getLogsForTag("cocos").get(1).msg);
		assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("cocos").get(1).type);
	}

	@Test
	public void callsBeforeTheActivityIsSetDoNothing()
	{
		// With no activity registered, each entry point below must do nothing: no dialog, no
		// recorded call and no started activity.
		NativeTools.activity = null;
		// Cleared again to drop onCreate's googleInit, so that any later call would show up.
		ShadowNativeTools.calls.clear();
		NativeTools.alert("x");
		NativeTools.buyItem("coins");
		NativeTools.queryPrice("coins");
		NativeTools.showAD("banner-1");
		NativeTools.showAD();
		NativeTools.share();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowNativeTools.calls.isEmpty());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void showADPutsALoadedBannerAtTheBottom()
	{
		NativeTools.showAD("banner-1");
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// addContentView appends the banner, so it is taken as the content view's last child.
		AdView adView = (AdView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("banner-1", adView.getPlacementId());
		assertTrue(adView.loaded);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity);
	}

	@Test
	public void showADWithNoIdShowsLeadbolt()
	{
		// The module list is static and is cleared so only this test's load shows.
		AppTracker.modules.clear();
		NativeTools.showAD();
		assertEquals(Arrays.asList("inapp"), AppTracker.modules);
	}

	@Test
	public void showADReachesAppnextAndStartApp()
	{
		// Called on the activity directly, since these two types are reached only through ShowAD's
		// switch here.
		activity.ShowAD(NativeTools.APPNEXTAD);
		assertEquals(1, activity.appnext.bubblesShown);
		activity.ShowAD(NativeTools.STARTAPP);
		assertEquals(1, activity.startAppAd.adsShown);
	}

	@Test
	public void shareOffersTheStoreLink()
	{
		NativeTools.share();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The store link must carry this app's package name.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.mivador.zombiewar"));
	}
}
