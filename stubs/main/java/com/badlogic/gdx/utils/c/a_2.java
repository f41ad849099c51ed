// Stand-in for libGDX's FitViewport: a world of width x height, y up, scaled to fit the screen and centred
// (the rest of the screen shows beyond the world's edges).
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.l;

public class a_2 extends Viewport {
	public a_2(float width, float height) {
		super(new l());
		b = width;
		c = height;
		camera.setSize(width, height);
		updateToScreen();
	}

	@Override
	public void a(int width, int height) {
		super.a(width, height);
		float scale = Math.min(width / b, height / c);
		camera.viewportWidth = width / scale;
		camera.viewportHeight = height / scale;
	}
}
