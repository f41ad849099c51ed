/*
 * Checks the map's ads-free purchase against three cases: no billing service, a service the test
 * binds in, and the purchase listener called directly. supplyBillingService registers both the
 * resolve info and the binder, so the game can find the service and bind to it. A success is
 * completed by delivering an activity result for the game's last intent-sender request. Results
 * are read from the FREE_ADS preference, from a magenta pixel in the frame, and from whether an
 * interstitial shows. reset runs before and after each test, so every test starts with a fresh
 * process and an empty ad log.
 */
package com.galtara.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.b.a.a.a.InAppBilling;
import com.b.a.a.a.e;
import com.b.a.a.a.f;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.bubbles.host.AppDriver;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The ads-free button on the map, with no billing service and with one a test supplies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PurchaseTest {
	private AppDriver app;

	/** The game keeps its preferences object in a static: a new one for each test's app, none left behind. */
	@Before
	@After
	public void reset() throws Exception {
		// JUnit makes a new instance for each test, so app is null when this runs before a test
		// and set when it runs after one.
		if (app != null) app.quit();
		AppDriver.newProcess();
		MobileAds.log.clear();
	}

	/** Supplies a Play billing service that answers a buy intent with the given response code. */
	private static void supplyBillingService(int response) {
		// The package manager must resolve this bind intent and bindService must hand back the
		// binder; the two shadow calls below register one for each.
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = "BillingService";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, info);
		Binder binder = new Binder();
		// attachInterface makes queryLocalInterface return this object for the descriptor, so
		// callers in the same process get it directly without a proxy.
		binder.attachInterface(new InAppBilling() {
			@Override
			public Bundle a(int apiVersion, String packageName, String sku, String type, String payload) {
				// Every buy request gets the fixed response code and an immutable PendingIntent
				// whose action names the requested sku.
				Bundle answer = new Bundle();
				answer.putInt("RESPONSE_CODE", response);
				answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
						new Intent("buy " + sku), PendingIntent.FLAG_IMMUTABLE));
				return answer;
			}

			@Override
			public IBinder asBinder() {
				return binder;
			}
		}, InAppBilling.DESCRIPTOR);
		shadowOf(RuntimeEnvironment.getApplication())
				.setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.vending", "BillingService"), binder);
	}

	private boolean adsFree() {
		return SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false);
	}

	/** The magenta "NO ADS" button on the map. */
	private boolean noAdsButtonShown() {
		int rgb = AndroidApplication.current.frame().getRGB(20, 255);
		// Magenta test: red and blue above 150 and green below 100. For example, 0xFF00FF passes
		// and white 0xFFFFFF fails on green.
		return (rgb >> 16 & 255) > 150 && (rgb >> 8 & 255) < 100 && (rgb & 255) > 150;
	}

	private void tapNoAds() throws Exception {
		app = new AppDriver();
		app.waitSeconds(2);
		assertTrue(noAdsButtonShown());
		app.tap(45, 270);
		// Half a second of frames lets the game call the billing service and act on its answer
		// before the asserts.
		app.waitSeconds(0.5f);
	}

	@Test
	public void withoutBillingServiceThePurchaseAnswersUnpaidAndAdsGoOn() throws Exception {
		tapNoAds();
		assertFalse(adsFree());
		assertTrue(noAdsButtonShown());
		// With no billing service, the flag stays false and interstitials still show.
		InterstitialAdService.getInstance().onShowInterstitial();
		app.frames(2);
		assertTrue(MobileAds.log.contains("interstitial shown interstitial"));
	}

	@Test
	public void aBillingServiceThatSellsMakesTheGameAdsFree() throws Exception {
		supplyBillingService(0);
		tapNoAds();
		assertFalse(adsFree());
		// The game's request code is taken from its last intent-sender request, so the result
		// below reaches the game's own handler.
		ShadowActivity.IntentSenderRequest buy = shadowOf(app.controller.get()).getLastIntentSenderRequest();
		Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"free_ads\"}");
		shadowOf(app.controller.get()).callOnActivityResult(buy.requestCode, Activity.RESULT_OK, data);
		app.frames(2);
		assertTrue(adsFree());
		assertFalse(noAdsButtonShown());
		InterstitialAdService.getInstance().onShowInterstitial();
		app.frames(2);
		assertFalse(MobileAds.log.contains("interstitial shown interstitial"));
	}

	@Test
	public void anItemAlreadyOwnedCountsAsBought() throws Exception {
		// With response 7, the game is expected to be ads free right after the tap, without any
		// activity result.
		supplyBillingService(7);
		tapNoAds();
		assertTrue(adsFree());
		assertFalse(noAdsButtonShown());
	}

	@Test
	public void theFlowReportsFailuresButNotACancelAndGrantsOnlyTheProductAsked() throws Exception {
		List<String> answers = new ArrayList<>();
		// The expected answers: nothing for -1005 ("User canceled."), "failed 7" for 7, nothing
		// for a success naming "coins", and "paid" only for the success naming "free_ads", the
		// product the listener was built for.
		PurchaseFinishedListener listener = new PurchaseFinishedListener(null, new FlagKeys.PurchaseCallback() {
			public void onPurchaseSucceeded() { answers.add("paid"); }
			public void onPurchaseFailed(FlagKeys.PurchaseError error) { answers.add("failed " + error.code); }
		}, FlagKeys.FlagKey.FREE_ADS);
		listener.a(new e(-1005, "User canceled."), null);
		listener.a(new e(7, "Unable to buy item"), null);
		listener.a(new e(0, "Success"), new f("inapp", "{\"productId\":\"coins\"}", ""));
		listener.a(new e(0, "Success"), new f("inapp", "{\"productId\":\"free_ads\"}", ""));
		assertEquals(List.of("failed 7", "paid"), answers);
	}
}
