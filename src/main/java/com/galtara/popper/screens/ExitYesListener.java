package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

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
		com.badlogic.gdx.Gdx.app.exit();
	}
}
