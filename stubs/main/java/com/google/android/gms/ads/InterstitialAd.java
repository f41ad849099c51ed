// Stand-in for AdMob's InterstitialAd: no network; a load reports loaded on the main looper, show reports opened then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loading;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loading = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				loaded = true;
				MobileAds.record("interstitial loaded " + adUnitId);
				if (listener != null) listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isLoading() {
		return loading;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		MobileAds.record("interstitial shown " + adUnitId);
		if (listener != null) {
			// Closed fires right after opened in this stub, whereas AdMob fires it only once the
			// user dismisses the ad.
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}
}
