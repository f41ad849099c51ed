// Stand-in for libGDX's TextureRegion: a rectangle of a texture given by u,v (top-left) to u2,v2.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	public Texture texture;
	/** region width and height in pixels */
	public int regionWidth, regionHeight;
	float u, v, u2, v2;

	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		u = (float) x / texture.getWidth();
		v = (float) y / texture.getHeight();
		u2 = (float) (x + width) / texture.getWidth();
		v2 = (float) (y + height) / texture.getHeight();
		// Negative sizes stay negative here; libGDX stores their absolute values.
		regionWidth = width;
		regionHeight = height;
	}

	public void flip(boolean x, boolean y) {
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

	public void setV(float v) {
		this.v = v;
		regionHeight = Math.round(Math.abs(v2 - v) * texture.getHeight());
	}

	public void setV2(float v2) {
		this.v2 = v2;
		regionHeight = Math.round(Math.abs(v2 - v) * texture.getHeight());
	}

	public Texture getTexture() {
		return texture;
	}

	public int regionX() {
		// Takes the smaller of u and u2; libGDX rounds u alone, even when flipped.
		return Math.round(Math.min(u, u2) * texture.getWidth());
	}

	public int regionY() {
		return Math.round(Math.min(v, v2) * texture.getHeight());
	}

	public int regionWidth() {
		return regionWidth;
	}

	public int regionHeight() {
		return regionHeight;
	}

	public boolean flippedX() {
		return u > u2;
	}

	public boolean flippedY() {
		return v > v2;
	}
}
