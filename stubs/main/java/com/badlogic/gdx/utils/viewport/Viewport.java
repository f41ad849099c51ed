// Stand-in for libGDX's Viewport: a world of b x c units shown through a camera on the whole screen.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.Gdx;

public abstract class Viewport {
	/** world width and height */
	public float worldWidth, worldHeight;
	public final OrthographicCamera camera;
	protected float screenWidth, screenHeight;

	protected Viewport(OrthographicCamera camera) {
		this.camera = camera;
	}

	/** update for a screen of the given size */
	public void update(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	/** the screen size now, as an update would get it */
	protected void updateToScreen() {
		if (Gdx.graphics != null) update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	/** screen pixels -> world, in place */
	public Vector2 unproject(Vector2 v) {
		return camera.unproject(v, screenWidth, screenHeight);
	}
}
