package com.galtara.popper.ui;

import com.galtara.popper.SoundEffects;

/**
 * Action that only plays the button-press sound.
 */
final class CloseAction extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	@Override
	public final void clicked() {
		SoundEffects.playButtonPress();
	}
}
