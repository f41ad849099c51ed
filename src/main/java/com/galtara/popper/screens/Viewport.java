/*
 * Holds the world size, taken from GameConfig, that the screens fit into the window, and measures
 * the vertical letterbox margin.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.math.Rectangle;
import com.galtara.popper.GameConfig;
import com.galtara.ui.MathUtils;
import com.badlogic.gdx.Gdx;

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
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();

		Rectangle fit = new Rectangle(Viewport.worldWidth, Viewport.worldHeight);
		MathUtils.fitAspect(fit, new Rectangle(screenWidth, screenHeight));

		float ownScale = fit.height / Viewport.worldHeight;

		// Half the unused height, converted to world units, e.g. a window 1000 high with a fit of
		// 800 and a world of 800 gives 100.
		return (screenHeight - fit.height) / (ownScale * 2);
	}
}
