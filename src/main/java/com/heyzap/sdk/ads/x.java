package com.heyzap.sdk.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Click listener that forwards a tap on the ad layout to the native ad, passing the layout as the
 * clicked view.
 */
final class x implements View.OnClickListener {

	final MediationTestActivity c;
	final NativeAd a;
	final RelativeLayout b;

	x(MediationTestActivity activity, NativeAd ad, RelativeLayout layout) {
		this.c = activity;
		this.a = ad;
		this.b = layout;
	}

	@Override
	public final void onClick(View v) {
		a.doClick(b);
	}
}
