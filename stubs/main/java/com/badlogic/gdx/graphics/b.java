// Stand-in for libGDX's Color (short name b): RGBA floats in 0..1.
package com.badlogic.gdx.graphics;

public class b {
	public static final b b = new b(0, 0, 0, 1);
	public static final b c = new b(1, 1, 1, 1);

	public float red, green, blue, alpha;

	public b() {
	}

	public b(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public b(b other) {
		set(other);
	}

	public b set(b other) {
		red = other.red;
		green = other.green;
		blue = other.blue;
		alpha = other.alpha;
		return this;
	}

	public b mulColor(b other) {
		red *= other.red;
		green *= other.green;
		blue *= other.blue;
		alpha *= other.alpha;
		return this;
	}
}
