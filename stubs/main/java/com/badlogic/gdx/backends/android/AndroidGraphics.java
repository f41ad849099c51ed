// Stand-in for libGDX's AndroidGraphics (the type of h.b): view size, frame delta, and the frame image drawn into.
package com.badlogic.gdx.backends.android;

import java.awt.image.BufferedImage;

public class AndroidGraphics {
	/** The frame the batch draws into: width x height, re-created on resize. */
	public BufferedImage frame = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
	int width, height;
	float delta;

	/** Width in pixels. */
	public int getWidth() {
		return width;
	}

	/** Height in pixels. */
	public int getHeight() {
		return height;
	}

	/** Delta time of this frame in seconds. */
	public float getDeltaTime() {
		return delta;
	}

	void size(int w, int h) {
		width = w;
		height = h;
		frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
	}
}
