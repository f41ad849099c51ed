// Stand-in for libGDX's ScreenViewport: the world is the screen, one unit a pixel.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.l;

public class c extends Viewport {
	public c(l camera) {
		super(camera);
		updateToScreen();
	}

	@Override
	public void a(int width, int height) {
		super.a(width, height);
		b = width;
		this.c = height;
		camera.setSize(width, height);
	}
}
