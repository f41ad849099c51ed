// Stand-in for AdMob's MobileAds entry point: no network; keeps what the ad stand-ins did in a plain list.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
	/** What the ad stand-ins did ("interstitial shown ...", "banner loaded ..."), oldest first. */
	public static final List<String> log = new ArrayList<String>();

	public static void record(String what) {
		log.add(what);
		Log.i("MobileAds", what);
	}

	public static void initialize(Context context, String appId) {
		record("initialized " + appId);
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd();
	}
}
