/*
 * Starts the game on Android. The libGDX view running PopperApp goes into a layout, with a
 * full-size banner layer stacked above it. The platform services (ads, billing, timers, analytics,
 * rewarded video and sharing) are created and stored in the static holders the shared game code
 * reads. Device and build facts go into AppInfo before the game view is built. The ad manager,
 * billing service and timer manager are also registered as lifecycle listeners, and
 * onActivityResult offers every result to the billing helper before the default handling.
 */
package com.bubbles.main;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.galtara.popper.Callbacks;
import com.galtara.popper.PopperApp;
import com.galtara.popper.services.AdRegistry;
import com.galtara.popper.services.AdStateHolder;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.Analytics;
import com.galtara.popper.services.CacheDurations;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;
import com.galtara.popper.services.ServiceRegistry;
import com.galtara.popper.services.VideoAdService;
import com.galtara.services.ActivityHolder;
import com.galtara.services.AdManager;
import com.galtara.services.AnalyticsTracker;
import com.galtara.services.BillingService;
import com.galtara.services.GameActivityHolder;
import com.galtara.services.RewardedVideoLoader;
import com.galtara.services.SoundLooper;
import com.galtara.services.TimerManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.measurement.internal.bj;

/**
 * The Android start: runs PopperApp in the game view with a banner layout over it, and puts the
 * platform services into the holders the game reads.
 */
public class GameActivity extends AndroidApplication {
	/**
	 * Kept in a field because onActivityResult needs it after onCreate has returned.
	 */
	private BillingService billing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The app's own package (store page, preferences name, promo path), SDK, debug flag and version.
		AppInfo.instance = new AppInfo.DeviceInfoSource() {
			@Override public String getPlatform() { return getPackageName(); }
			@Override public int getSdkVersion() { return Build.VERSION.SDK_INT; }
			// True for a debuggable build, read from the application flags.
			@Override public boolean isDevice() { return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0; }
			@Override public int getAppVersionCode() {
				// -1 stands for an unknown version when the package lookup fails.
				try { return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode; }
				catch (PackageManager.NameNotFoundException e) { return -1; }
			}
		};

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(initializeForView(new PopperApp()));
		RelativeLayout bannerLayout = new RelativeLayout(this);
		// Added after the game view, so it lies on top of it and covers the whole screen; this is
		// the layer handed to the ad manager below.
		layout.addView(bannerLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(layout);

		AdManager ads = new AdManager.AdBuilder(this, bannerLayout, "")
				.setBannerAdUnit("banner")
				.setInterstitialAdUnit("interstitial")
				.build();
		billing = new BillingService(this);
		TimerManager timers = new TimerManager();
		AnalyticsTracker.Builder analytics = new AnalyticsTracker.Builder();
		analytics.tracker = GoogleAnalytics.getInstance(this).newTracker("");
		analytics.firebaseAnalytics = bj.a(this).g;

		InterstitialAdService.instance = ads;
		FlagKeys.purchaseService = billing;
		Analytics.instance = analytics.build();
		CacheDurations.setListener(timers);
		ServiceRegistry.adsService = new SoundLooper();
		VideoAdService.instance = new RewardedVideoLoader(this);
		AdRegistry.instance = new ActivityHolder(this);
		AdStateHolder.instance = new GameActivityHolder(this);
		// libGDX runs game code on its own render thread, not the Android UI thread, so the share
		// chooser is started through runOnUiThread. The shared text is the store page of this
		// app's own package.
		Callbacks.instance = () -> runOnUiThread(() -> {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(share, null));
		});

		// From here on the three are driven by libGDX's pause, resume and dispose calls.
		addLifecycleListener(ads);
		addLifecycleListener(billing);
		addLifecycleListener(timers);
	}

	/** Android delivers the billing purchase flow's result here; the billing helper takes its own. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null helper cannot claim the result, and a() returning false means the result was not
		// the billing flow's; in both cases it goes to the default handling.
		if (billing.helper == null || !billing.helper.a(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
