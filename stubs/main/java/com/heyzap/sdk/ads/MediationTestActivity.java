// Stand-in for the Heyzap SDK's mediation test screen: loads one native ad (listener y) and binds it into plain views.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MediationTestActivity extends Activity {
	public NativeAd nativeAd;
	public NativeListener nativeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout layout = new RelativeLayout(this);
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this), body = new TextView(this), sponsor = new TextView(this), action = new TextView(this);
		ImageView icon = new ImageView(this), image = new ImageView(this), logo = new ImageView(this);
		for (View v : new View[] {icon, title, body, image, sponsor, logo, action}) column.addView(v);
		layout.addView(column);
		LinearLayout buttons = new LinearLayout(this);
		Button close = new Button(this);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		buttons.addView(close);
		buttons.setVisibility(View.GONE);
		root.addView(layout);
		root.addView(buttons);
		setContentView(root);
		nativeListener = new y(this, layout, title, body, sponsor, icon, action, image, logo, buttons);
		nativeAd = new NativeAd();
		nativeAd.load(nativeListener);
	}

	/** Shows the ad's texts in the given views (the stand-in ad has no images) and makes a tap on the layout click the ad. */
	public void displayNativeAd(NativeAd ad, RelativeLayout layout, TextView titleView, TextView bodyView, TextView sponsorView,
			ImageView iconView, TextView actionView, ImageView imageView, ImageView logoView, LinearLayout buttonsLayout) {
		titleView.setText(ad.title);
		bodyView.setText(ad.body);
		sponsorView.setText(ad.sponsor);
		actionView.setText(ad.callToAction);
		for (ImageView v : new ImageView[] {iconView, imageView, logoView}) v.setVisibility(View.GONE);
		buttonsLayout.setVisibility(View.VISIBLE);
		layout.setOnClickListener(new x(this, ad, layout));
	}
}
