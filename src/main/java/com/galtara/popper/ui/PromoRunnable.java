/*
 * Timer task holding a promotion's group, button, callback and options, which its two click
 * listeners read back. When the timer runs it wires them: a click on the group dismisses through
 * PromoHideAction, and a click on the button enters through PromoEnterAction.
 */
package com.galtara.popper.ui;

import com.badlogic.gdx.utils.Timer;
import com.galtara.popper.services.CrossPromotionService;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class PromoRunnable extends Timer.Task {
	final Group stage;
	final Callbacks.ResultListener callback;
	final Image button;
	final CrossPromotionService.PromoOptions promoOptions;
	
	public PromoRunnable(
		final Group stage, final Callbacks.ResultListener callback,
		final Image button, final CrossPromotionService.PromoOptions promoOptions
	) {
		this.stage = stage;
		this.callback = callback;
		this.button = button;
		this.promoOptions = promoOptions;
	}


	/**
	 * Each run adds a fresh pair of listeners.
	 */
	@Override
	public final void run() {
		stage.addListener(new PromoHideAction(this));
		button.addListener(new PromoEnterAction(this));
	}
}
