/*
 * Click listener for a promotion's button: it opens the promotion's target URL, reports false to
 * the optional callback, then sends the campaign name to two analytics calls.
 */
package com.galtara.popper.ui;

import com.galtara.popper.services.Analytics;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PromoEnterAction extends ClickListener {
	final PromoRunnable promo;
	
	PromoEnterAction(PromoRunnable promo) {
		this.promo = promo;
	}
	
	@Override
	public final void clicked() {
		Gdx.net.openURI(promo.promoOptions.targetUrl);
		// A null callback is skipped; the URL and analytics steps still run.
		if (promo.callback != null) {
			promo.callback.onResult(false);
		}

		Analytics.logSelectContent("CrossPromotionEnter", promo.promoOptions.campaignName);
		Analytics.trackEvent("CrossPromotion", "Enter", promo.promoOptions.campaignName, 1L);
	}
}
