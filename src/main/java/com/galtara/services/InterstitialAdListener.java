/*
 * Receives interstitial lifecycle callbacks for one AdBuilder. It logs each callback to the libGDX
 * log and as an Analytics event under GoogleInterstitialAds with value 1. Closing an ad is the
 * only callback that does more: it asks the builder to load the next interstitial.
 */
package com.galtara.services;

import com.google.android.gms.ads.AdListener;
import com.galtara.popper.services.Analytics;
import com.badlogic.gdx.Gdx;

final class InterstitialAdListener extends AdListener 
{
	final AdManager.AdBuilder builder;

	InterstitialAdListener(AdManager.AdBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdClosed");
		Analytics.trackEvent("", "GoogleInterstitialAds", "onAdClosed", 1l);
		// Reloading right after a close means a later AdBuilder.show() can usually display at once
		// instead of having to start a load.
		builder.loadInterstitial();
	};
	
	@Override
	public final void onAdFailedToLoad(int error) {
		super.onAdFailedToLoad(error);
		Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdFailedToLoad, error: " + error);
		// No retry happens here. The next load starts only when AdBuilder.show() finds the ad
		// neither loaded nor loading.
		Analytics.trackEvent("", "GoogleInterstitialAds", "onAdFailedToLoad", 1l);
	};
	
	@Override
	public final void onAdLeftApplication() {
		super.onAdLeftApplication();
		Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdLeftApplication");
		Analytics.trackEvent("", "GoogleInterstitialAds", "onAdLeftApplication", 1l);
	};
	
	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdLoaded");
		Analytics.trackEvent("", "GoogleInterstitialAds", "onAdLoaded", 1l);
	};
	
	@Override
	public final void onAdOpened() {
		super.onAdOpened();
		Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdOpened");
		Analytics.trackEvent("", "GoogleInterstitialAds", "onAdOpened", 1l);
	};
}
