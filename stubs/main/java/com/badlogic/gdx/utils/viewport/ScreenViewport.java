// Stand-in for libGDX's ScreenViewport: the world is the screen, one unit a pixel.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class ScreenViewport extends Viewport {
	public ScreenViewport(OrthographicCamera camera) {
		super(camera);
		updateToScreen();
	}

	@Override
	public void update(int width, int height) {
		super.update(width, height);
		worldWidth = width;
		this.worldHeight = height;
		camera.setSize(width, height);
	}
}
