// Stand-in for AdMob's banner AdView: a plain view group that shows a labelled placeholder once loaded (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private AdSize size = AdSize.SMART_BANNER;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Nothing is checked here; AdMob's loadAd throws IllegalStateException when the size or ad
	 * unit id is unset.
	 */
	public void loadAd(AdRequest request) {
		removeAllViews();
		TextView label = new TextView(getContext());
		label.setText("Banner ad");
		label.setGravity(Gravity.CENTER);
		label.setTextColor(Color.WHITE);
		label.setBackgroundColor(Color.DKGRAY);
		float dp = getResources().getDisplayMetrics().density;
		addView(label, new LayoutParams(size.width < 0 ? LayoutParams.MATCH_PARENT : (int) (size.width * dp), (int) (size.height * dp)));
		MobileAds.record("banner loaded " + adUnitId);
	}

	/** Takes the ad's size whatever the layout asks (a smart banner spans the width it is given). */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float dp = getResources().getDisplayMetrics().density;
		int width = size.width < 0 ? MeasureSpec.getSize(widthMeasureSpec) : (int) (size.width * dp);
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (size.height * dp), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		MobileAds.record("banner shown " + adUnitId);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		MobileAds.record("banner hidden " + adUnitId);
	}

	/** Loading is immediate here. */
	public boolean isLoading() {
		return false;
	}
}
