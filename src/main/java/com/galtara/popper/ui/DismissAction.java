/*
 * Click listener whose only effect is playing the shared button-press sound effect.
 */
package com.galtara.popper.ui;

import com.galtara.popper.SoundEffects;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DismissAction extends ClickListener {
	@Override
	public final void clicked() {
		SoundEffects.playButtonPress();
	}
}
