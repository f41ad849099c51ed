/*
 * Click handler for the exit dialog's No button. Instead of quitting, it replaces the current
 * screen with a new map screen for GameMode.POPPER.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.screens.map.MapScreenFactory;

final class ExitNoListener extends ClickListener
{
	final ExitScreen screen;

	ExitNoListener(ExitScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void clicked()
	{
		PopperApp.instance.setScreen(MapScreenFactory.create(GameMode.POPPER));
	}
}
