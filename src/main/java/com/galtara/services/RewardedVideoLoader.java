/*
 * Obtains the MobileAds rewarded-video instance for the given activity and starts loading an ad in
 * the constructor. Nothing here shows the ad or listens for its events.
 */
package com.galtara.services;

import com.bubbles.main.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.galtara.popper.services.VideoAdService;

public final class RewardedVideoLoader implements VideoAdService.VideoAdListener {

	private GameActivity activity;

	public RewardedVideoLoader(GameActivity activity) {

		rewardedAd = MobileAds.getRewardedVideoAdInstance(activity);

		this.activity = activity;

		String adUnitId = "";
		rewardedAd.loadAd(adUnitId, new AdRequest.Builder().build());
	}

	private RewardedVideoAd rewardedAd;
}
