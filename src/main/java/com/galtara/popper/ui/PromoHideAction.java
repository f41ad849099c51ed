package com.galtara.popper.ui;

/**
 * Calls o_ on the promo stage and reports false.
 */
final class PromoHideAction extends com.badlogic.gdx.scenes.scene2d.b.e {
	final PromoRunnable promo;
	
	PromoHideAction(PromoRunnable promo) {
		this.promo = promo;
	}
	
	@Override
	public final void b() {
		promo.stage.o_();
		if (promo.callback != null) {
			promo.callback.onResult(false);
		}
	}
}
