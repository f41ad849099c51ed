/*
 * Click listener that removes the promotion's group and reports false to its optional callback,
 * dismissing without opening the promotion.
 */
package com.galtara.popper.ui;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PromoHideAction extends ClickListener {
	final PromoRunnable promo;
	
	PromoHideAction(PromoRunnable promo) {
		this.promo = promo;
	}
	
	@Override
	public final void clicked() {
		promo.stage.remove();
		if (promo.callback != null) {
			promo.callback.onResult(false);
		}
	}
}
