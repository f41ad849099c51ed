package com.galtara.popper.screens;

import com.badlogic.gdx.math.y;
import com.galtara.popper.GameConfig;
import com.galtara.ui.MathUtils;

public final class Viewport
{
	public static float worldWidth = GameConfig.screenWidth;
	public static float worldHeight = GameConfig.screenHeight;

	/**
	 *
	 * @return Gets the letterbox offset for the screen (y)
	 */
	public static float getLetterboxOffset()
	{
		float screenWidth = com.badlogic.gdx.h.b.a();
		float screenHeight = com.badlogic.gdx.h.b.b();

		y fit = new y(Viewport.worldWidth, Viewport.worldHeight);
		MathUtils.fitAspect(fit, new y(screenWidth, screenHeight));

		// Ratio of fitted height to world height, used to convert screen pixels back to world
		// units.
		float ownScale = fit.f / Viewport.worldHeight;

		// Half the vertical slack, in world units; zero when the screen aspect matches the world.
		return (screenHeight - fit.f) / (ownScale * 2);
	}
}
