// Stand-in for libGDX's Texture (short name o): an AWT image loaded from a PNG file or a Pixmap.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;

public class o {
	public enum a_2 { Nearest, Linear }

	public enum b { ClampToEdge, Repeat }

	static com.badlogic.gdx.a.e manager;

	public final BufferedImage image;
	public a_2 minFilter = a_2.Nearest, magFilter = a_2.Nearest;
	public b uWrap = b.ClampToEdge, vWrap = b.ClampToEdge;

	public o(com.badlogic.gdx.c.a_2 file) {
		this(n.a_2.a(file));
	}

	public o(m pixmap) {
		image = pixmap.image;
	}

	/** the asset manager textures belong to */
	public static void a(com.badlogic.gdx.a.e assetManager) {
		manager = assetManager;
	}

	/** set filters */
	public void b(a_2 min, a_2 mag) {
		minFilter = min;
		magFilter = mag;
	}

	/** set wrap */
	public void b(b u, b v) {
		uWrap = u;
		vWrap = v;
	}

	/** width */
	public int b() {
		return image.getWidth();
	}

	/** height */
	public int d() {
		return image.getHeight();
	}

	public int width() {
		return image.getWidth();
	}

	public int height() {
		return image.getHeight();
	}
}
