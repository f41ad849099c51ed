// Stand-in for AdMob's RewardedVideoAd: a load only records itself (no network, nothing is shown).
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {
	private boolean loaded;

	public void loadAd(String adUnitId, AdRequest request) {
		// Loaded at once here; AdMob loads asynchronously.
		loaded = true;
		MobileAds.record("rewarded video loaded " + adUnitId);
	}

	public boolean isLoaded() {
		return loaded;
	}
}
