/*
 * Stage-level key listener that, for the two keys noted below, plays the back sound and passes the
 * press to its screen's onBackPressed.
 */
package com.galtara.popper.screens;

import com.galtara.popper.SoundEffects;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BackKeyListener extends InputListener
{
	final BaseScreen screen;

	BackKeyListener(BaseScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final boolean keyDown(int keyCode)
	{
		// 4: back key, 67: backspace
		if (keyCode == 4 || keyCode == 67)
		{
			SoundEffects.playButtonBack();
			screen.onBackPressed();
		}

		return false;
	}
}
