package com.heyzap.sdk.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Native ad listener for the mediation test screen; holds the views an ad is bound into once it
 * loads.
 */
final class y implements NativeListener {

	final MediationTestActivity j;
	final RelativeLayout a;
	final TextView b;
	final TextView c;
	final TextView d;
	final ImageView e;
	final TextView f;
	final ImageView g;
	final ImageView h;
	final LinearLayout i;

	y(MediationTestActivity activity, RelativeLayout layout, TextView titleView, TextView bodyView, TextView sponsorView, ImageView iconView, TextView actionView, ImageView imageView, ImageView logoView, LinearLayout buttonsLayout) {
		this.j = activity;
		this.a = layout;
		this.b = titleView;
		this.c = bodyView;
		this.d = sponsorView;
		this.e = iconView;
		this.f = actionView;
		this.g = imageView;
		this.h = logoView;
		this.i = buttonsLayout;
	}

	@Override
	public final void onAdLoaded(NativeAd ad) {
		// Binds the loaded ad into the views captured at construction.
		j.displayNativeAd(ad, a, b, c, d, e, f, g, h, i);
	}

	@Override
	public final void onAdClicked(NativeAd ad) {
		// Listener callbacks may arrive off the UI thread, so feedback is posted back to it.
		j.runOnUiThread(new aa(this));
	}

	@Override
	public final void onAdShown(NativeAd ad) {
	}

	@Override
	public final void onError(HeyzapAds.NativeError error) {
		// The error toast is posted to the UI thread because a toast must be shown from there.
		j.runOnUiThread(new z(this, error));
	}
}
