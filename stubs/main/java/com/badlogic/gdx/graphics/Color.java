// Stand-in for libGDX's Color: RGBA floats in 0..1.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public static final Color WHITE = new Color(1, 1, 1, 1);

	public float red, green, blue, alpha;

	public Color() {
	}

	/**
	 * Values are kept as given, unlike libGDX, which clamps them to 0..1.
	 */
	public Color(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public Color(Color other) {
		set(other);
	}

	public Color set(Color other) {
		red = other.red;
		green = other.green;
		blue = other.blue;
		alpha = other.alpha;
		return this;
	}

	public Color mulColor(Color other) {
		red *= other.red;
		green *= other.green;
		blue *= other.blue;
		alpha *= other.alpha;
		return this;
	}
}
