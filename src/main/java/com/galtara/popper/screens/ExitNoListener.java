package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.b.e;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.screens.map.MapScreenFactory;

final class ExitNoListener extends e
{
	final ExitScreen screen;

	ExitNoListener(ExitScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void b()
	{
		PopperApp.instance.a(MapScreenFactory.create(GameMode.POPPER));
	}
}
