/*
 * Letterboxing camera that builds a fresh projection on each call from the current window size and
 * the static world size in Viewport.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.galtara.ui.MathUtils;
import com.badlogic.gdx.Gdx;

final class ScreenCamera extends CameraActor
{
	final BaseScreen screen;

	Matrix4 matrix = new Matrix4();
	Rectangle worldRect = new Rectangle();
	Rectangle screenRect = new Rectangle();

	ScreenCamera(BaseScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public final Matrix4 getProjection()
	{
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();

		worldRect.set(0, 0, Viewport.worldWidth, Viewport.worldHeight);
		screenRect.set(0, 0, screenWidth, screenHeight);

		MathUtils.fitAspect(worldRect, screenRect);

		// After fitAspect sizes worldRect, the leftover window space is split evenly on both
		// sides, e.g. a 1000-wide window with an 800-wide fit gives tx 100.
		float tx = (screenWidth - worldRect.width) / 2.0f;
		float ty = (screenHeight - worldRect.height) / 2.0f;

		worldRect.x = tx;
		worldRect.y = ty;

		MathUtils.setScaledProjection(matrix,
				Viewport.worldWidth, Viewport.worldHeight,
				tx, ty, tx + worldRect.width, ty + worldRect.height);

		return matrix;
	}
}
