/*
 * Runs on the UI thread to add or remove the manager's banner view, centred at the bottom of
 * bannerLayout. It uses bannerShown so that a repeated request for the current state does nothing.
 */
package com.galtara.services;

import android.widget.RelativeLayout;

final class BannerShowTask implements Runnable {

	final AdManager manager;
	final boolean visible;

	BannerShowTask(AdManager manager, boolean visible) {
		this.manager = manager;
		this.visible = visible;
	}

	@Override
	public final void run() {
		RelativeLayout.LayoutParams adParams =
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Only a change of state acts. Asking to show an already shown banner, or to hide a hidden
		// one, is ignored, which keeps the view from being added twice.
		if( visible && !manager.bannerShown )
		{
			manager.bannerShown = visible;
			manager.bannerLayout.addView( manager.getBannerView(), adParams );
		}
		else if( !visible && manager.bannerShown )
		{
			manager.bannerShown = visible;
			manager.bannerLayout.removeView( manager.getBannerView() );
		}
	}
}
