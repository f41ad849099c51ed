package com.galtara.popper.ui;

/**
 * Calls o_ on the promo stage and reports false.
 */
final class PromoHideAction extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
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
