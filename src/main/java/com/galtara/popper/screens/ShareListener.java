/*
 * Click handler for the exit screen's share button. It runs Callbacks.runInstance, then logs a
 * Share analytics event labelled with the exit screen.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.Callbacks;
import com.galtara.popper.services.Analytics;

final class ShareListener extends ClickListener
{
	final ExitScreen screen;

	ShareListener(ExitScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void clicked()
	{
		Callbacks.runInstance();
		Analytics.trackEvent("Share", "Exit screen", "0", 0L);
	}
}
