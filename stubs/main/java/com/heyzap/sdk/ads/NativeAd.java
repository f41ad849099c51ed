// Stand-in for the Heyzap SDK's NativeAd: a plain ad with fixed texts and no images; no network.
package com.heyzap.sdk.ads;

import android.view.View;

public class NativeAd {
	public String title = "Test native ad";
	public String body = "A native ad from the mediation test screen.";
	public String sponsor = "Sponsored";
	public String callToAction = "Install";
	public int clicks;
	private NativeListener listener;

	/** Loads at once and reports the ad to the listener. */
	public void load(NativeListener listener) {
		this.listener = listener;
		listener.onAdLoaded(this);
	}

	/** A click on the ad's view: counted and reported to the listener. */
	public void doClick(View view) {
		clicks++;
		if (listener != null) listener.onAdClicked(this);
	}
}
