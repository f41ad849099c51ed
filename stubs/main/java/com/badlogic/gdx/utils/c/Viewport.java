// Stand-in for libGDX's Viewport: a world of b x c units shown through a camera on the whole screen.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.math.z;

public abstract class Viewport {
	/** world width and height */
	public float b, c;
	public final l camera;
	protected float screenWidth, screenHeight;

	protected Viewport(l camera) {
		this.camera = camera;
	}

	/** update for a screen of the given size */
	public void a(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	/** the screen size now, as an update would get it */
	protected void updateToScreen() {
		if (com.badlogic.gdx.h.b != null) a(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b());
	}

	/** screen pixels -> world, in place */
	public z unproject(z v) {
		return camera.unproject(v, screenWidth, screenHeight);
	}
}
