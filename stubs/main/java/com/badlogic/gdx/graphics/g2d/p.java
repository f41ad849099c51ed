// Stand-in for libGDX's TextureRegion (short name p): a rectangle of a texture given by u,v (top-left) to u2,v2.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;

public class p {
	public o l;
	/** region width and height in pixels */
	public int q, r;
	float u, v, u2, v2;

	public p(o texture) {
		this(texture, 0, 0, texture.b(), texture.d());
	}

	public p(o texture, int x, int y, int width, int height) {
		l = texture;
		u = (float) x / texture.b();
		v = (float) y / texture.d();
		u2 = (float) (x + width) / texture.b();
		v2 = (float) (y + height) / texture.d();
		q = width;
		r = height;
	}

	/** flip */
	public void a(boolean x, boolean y) {
		if (x) {
			float t = u;
			u = u2;
			u2 = t;
		}
		if (y) {
			float t = v;
			v = v2;
			v2 = t;
		}
	}

	/** set v */
	public void b(float v) {
		this.v = v;
		r = Math.round(Math.abs(v2 - v) * l.d());
	}

	/** set v2 */
	public void c(float v2) {
		this.v2 = v2;
		r = Math.round(Math.abs(v2 - v) * l.d());
	}

	public o getTexture() {
		return l;
	}

	public int regionX() {
		return Math.round(Math.min(u, u2) * l.b());
	}

	public int regionY() {
		return Math.round(Math.min(v, v2) * l.d());
	}

	public int regionWidth() {
		return q;
	}

	public int regionHeight() {
		return r;
	}

	public boolean flippedX() {
		return u > u2;
	}

	public boolean flippedY() {
		return v > v2;
	}
}
