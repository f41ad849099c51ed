/*
 * Click listener that forwards a view click to the native ad's doClick, passing the ad layout.
 */
package com.heyzap.sdk.ads;

import android.view.View;
import android.widget.RelativeLayout;

final class x implements View.OnClickListener {

	final MediationTestActivity activity;
	final NativeAd ad;
	final RelativeLayout layout;

	x(MediationTestActivity activity, NativeAd ad, RelativeLayout layout) {
		this.activity = activity;
		this.ad = ad;
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		ad.doClick(layout);
	}
}
