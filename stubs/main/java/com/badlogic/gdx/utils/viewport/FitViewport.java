// Stand-in for libGDX's FitViewport: a world of width x height, y up, scaled to fit the screen and centred
// (the rest of the screen shows beyond the world's edges).
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class FitViewport extends Viewport {
	public FitViewport(float width, float height) {
		super(new OrthographicCamera());
		worldWidth = width;
		worldHeight = height;
		camera.setSize(width, height);
		updateToScreen();
	}

	@Override
	public void update(int width, int height) {
		super.update(width, height);
		float scale = Math.min(width / worldWidth, height / worldHeight);
		// The camera widens to fill the screen here (world 800x480 on 1000x480: scale 1, camera
		// 1000x480); libGDX keeps the world size and leaves bars.
		camera.viewportWidth = width / scale;
		camera.viewportHeight = height / scale;
	}
}
