/*
 * Click handler for the exit dialog's Yes button, which asks libGDX to close the application.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.Gdx;

final class ExitYesListener extends ClickListener
{
	final ExitScreen screen;

	ExitYesListener(ExitScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void clicked()
	{
		Gdx.app.exit();
	}
}
