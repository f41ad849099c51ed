/*
 * Native-ad listener that holds the views of one ad layout. A loaded ad is passed with all of
 * those views to the activity's displayNativeAd. Click and error callbacks are instead posted to
 * the activity's UI thread, and for errors z shows the message.
 */
package com.heyzap.sdk.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class y implements NativeListener {

	final MediationTestActivity activity;
	final RelativeLayout layout;
	final TextView titleView;
	final TextView bodyView;
	final TextView sponsorView;
	final ImageView iconView;
	final TextView actionView;
	final ImageView imageView;
	final ImageView logoView;
	final LinearLayout buttonsLayout;

	y(MediationTestActivity activity, RelativeLayout layout, TextView titleView, TextView bodyView, TextView sponsorView, ImageView iconView, TextView actionView, ImageView imageView, ImageView logoView, LinearLayout buttonsLayout) {
		this.activity = activity;
		this.layout = layout;
		this.titleView = titleView;
		this.bodyView = bodyView;
		this.sponsorView = sponsorView;
		this.iconView = iconView;
		this.actionView = actionView;
		this.imageView = imageView;
		this.logoView = logoView;
		this.buttonsLayout = buttonsLayout;
	}

	@Override
	public final void onAdLoaded(NativeAd ad) {
		// Runs directly in the calling thread, unlike the click and error callbacks, which are
		// posted to the UI thread.
		activity.displayNativeAd(ad, layout, titleView, bodyView, sponsorView, iconView, actionView, imageView, logoView, buttonsLayout);
	}

	@Override
	public final void onAdClicked(NativeAd ad) {
		activity.runOnUiThread(new aa(this));
	}

	@Override
	public final void onAdShown(NativeAd ad) {
	}

	@Override
	public final void onError(HeyzapAds.NativeError error) {
		// z shows a Toast, which has to be created on the UI thread, so the error is posted
		// instead of handled here.
		activity.runOnUiThread(new z(this, error));
	}
}
