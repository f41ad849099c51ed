package com.galtara.popper.ui;

import com.badlogic.gdx.utils.an;
import com.galtara.popper.services.CrossPromotionService;

/**
 * Sets up the promo: the stage gets a hide action and the button an action that opens the promo
 * link.
 */
public final class PromoRunnable extends an.a_2 {
	final com.badlogic.gdx.scenes.scene2d.e stage;
	final Callbacks.ResultListener callback;
	final com.badlogic.gdx.scenes.scene2d.ui.c button;
	final CrossPromotionService.PromoOptions promoOptions;
	
	public PromoRunnable(
		final com.badlogic.gdx.scenes.scene2d.e stage, final Callbacks.ResultListener callback,
		final com.badlogic.gdx.scenes.scene2d.ui.c button, final CrossPromotionService.PromoOptions promoOptions
	) {
		this.stage = stage;
		this.callback = callback;
		this.button = button;
		this.promoOptions = promoOptions;
	}


	/**
	 * Both actions report false to the same callback, so it may be called by either path.
	 */
	@Override
	public final void run() {
		stage.a(new PromoHideAction(this));
		button.a(new PromoEnterAction(this));
	}
}
