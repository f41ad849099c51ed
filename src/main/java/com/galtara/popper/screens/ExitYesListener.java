package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.b.e;

final class ExitYesListener extends e
{
	final ExitScreen screen;

	ExitYesListener(ExitScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final void b()
	{
		com.badlogic.gdx.h.a.d();
	}
}
