package com.galtara.popper.ui;

import com.galtara.popper.services.Analytics;

/**
 * Opens the promo URL, reports false, and tracks the entry twice under two analytics names.
 */
final class PromoEnterAction extends com.badlogic.gdx.scenes.scene2d.b.e {
	final PromoRunnable promo;
	
	PromoEnterAction(PromoRunnable promo) {
		this.promo = promo;
	}
	
	@Override
	public final void b() {
		com.badlogic.gdx.h.f.a(promo.promoOptions.url);
		if (promo.callback != null) {
			promo.callback.onResult(false);
		}

		Analytics.track("CrossPromotionEnter", promo.promoOptions.appName);
		Analytics.track("CrossPromotion", "Enter", promo.promoOptions.appName, 1L);
	}
}
