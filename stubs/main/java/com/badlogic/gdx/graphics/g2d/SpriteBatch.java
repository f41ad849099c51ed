// Stand-in for libGDX's SpriteBatch: draws regions into the frame image (h.b.frame) with
// Java2D, through projection x transform (world -> NDC), NDC -> frame pixels with y flipped, and the tint colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import com.badlogic.gdx.Gdx;

public class SpriteBatch {
	/**
	 * Identity at first; libGDX starts with a y-up ortho projection of the screen.
	 */
	private final Matrix4 projection = new Matrix4();
	private final Matrix4 transform = new Matrix4();
	private final Color color = new Color(1, 1, 1, 1);
	private Graphics2D graphics;

	/** set the tint */
	public void setColor(float red, float green, float blue, float alpha) {
		color.red = red;
		color.green = green;
		color.blue = blue;
		color.alpha = alpha;
	}

	/** draw a region at its own size */
	public void draw(TextureRegion region, float x, float y) {
		draw(region, x, y, region.regionWidth, region.regionHeight);
	}

	public void begin() {
		// Ends an open begin instead of throwing as libGDX does.
		end();
		BufferedImage frame = frame();
		if (frame != null) graphics = frame.createGraphics();
	}

	public void end() {
		if (graphics != null) graphics.dispose();
		graphics = null;
	}

	public void setColor(Color tint) {
		color.set(tint);
	}

	public Color getColor() {
		return color;
	}

	public Matrix4 getTransformMatrix() {
		return transform;
	}

	public void setTransformMatrix(Matrix4 m) {
		transform.set(m);
	}

	public Matrix4 getProjectionMatrix() {
		return projection;
	}

	public void setProjectionMatrix(Matrix4 m) {
		projection.set(m);
	}

	public void draw(Texture texture, float x, float y, float width, float height) {
		draw(new TextureRegion(texture), x, y, width, height);
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
		draw(region, x, y, 0, 0, width, height, 1, 1, 0);
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotationDeg) {
		if (color.alpha <= 0 || region.u == region.u2 || region.v == region.v2) return;
		// the quad's unit square (tx, ty) -> frame pixels
		AffineTransform quad = worldToFrame();
		// Draws outside begin/end on a temporary graphics; libGDX throws there.
		Graphics2D g = graphics();
		if (g == null) return;
		quad.translate(x + originX, y + originY);
		quad.rotate(Math.toRadians(rotationDeg));
		quad.scale(scaleX, scaleY);
		quad.translate(-originX, -originY);
		quad.scale(width, height);
		// texture (u, v) -> the quad's unit square: u..u2 spans tx 0..1, v2..v spans ty 0..1
		quad.concatenate(new AffineTransform(1 / (region.u2 - region.u), 0, 0, 1 / (region.v - region.v2),
			-region.u / (region.u2 - region.u), -region.v2 / (region.v - region.v2)));

		Texture texture = region.texture;
		BufferedImage image = texture.image;
		int texW = image.getWidth(), texH = image.getHeight();
		float uMin = Math.min(region.u, region.u2), uMax = Math.max(region.u, region.u2);
		float vMin = Math.min(region.v, region.v2), vMax = Math.max(region.v, region.v2);
		if (texture.uWrap != Texture.TextureWrap.Repeat) {
			uMin = Math.max(uMin, 0);
			uMax = Math.min(uMax, 1);
		}
		if (texture.vWrap != Texture.TextureWrap.Repeat) {
			vMin = Math.max(vMin, 0);
			vMax = Math.min(vMax, 1);
		}
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(1, color.alpha)));
		// Only magFilter is used, also when shrinking; GL would apply minFilter.
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, texture.magFilter == Texture.TextureFilter.Linear
			? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		boolean tinted = color.red != 1 || color.green != 1 || color.blue != 1;
		// one piece per repeat of the texture the region covers (one piece when it stays inside)
		for (int ku = (int) Math.floor(uMin); ku < uMax; ku++) {
			for (int kv = (int) Math.floor(vMin); kv < vMax; kv++) {
				float us = Math.max(uMin, ku), ue = Math.min(uMax, ku + 1), vs = Math.max(vMin, kv), ve = Math.min(vMax, kv + 1);
				int x0 = Math.round((us - ku) * texW), x1 = Math.round((ue - ku) * texW);
				int y0 = Math.round((vs - kv) * texH), y1 = Math.round((ve - kv) * texH);
				if (x1 <= x0 || y1 <= y0) continue;
				BufferedImage piece = image.getSubimage(x0, y0, x1 - x0, y1 - y0);
				if (tinted) piece = new RescaleOp(new float[] {color.red, color.green, color.blue, 1}, new float[4], null).filter(piece, null);
				AffineTransform at = new AffineTransform(quad);
				// piece pixels -> texture (u, v), the piece spanning us..ue, vs..ve
				at.concatenate(new AffineTransform((ue - us) / (x1 - x0), 0, 0, (ve - vs) / (y1 - y0), us, vs));
				g.drawImage(piece, at, null);
			}
		}
		if (!isShared(g)) g.dispose();
	}

	/** the frame image everything is drawn into */
	static BufferedImage frame() {
		return Gdx.graphics == null ? null : Gdx.graphics.frame;
	}

	/** world -> frame pixels: NDC -> pixels (y flipped) x projection x transform; null without a frame */
	AffineTransform worldToFrame() {
		BufferedImage frame = frame();
		if (frame == null) return null;
		AffineTransform at = new AffineTransform(frame.getWidth() / 2.0, 0, 0, -frame.getHeight() / 2.0, frame.getWidth() / 2.0, frame.getHeight() / 2.0);
		Matrix4 m = new Matrix4().set(projection).mul(transform);
		at.concatenate(new AffineTransform(m.val[0], m.val[1], m.val[4], m.val[5], m.val[12], m.val[13]));
		return at;
	}

	/** the graphics of the current begin/end, or a new one the caller disposes */
	Graphics2D graphics() {
		return graphics != null ? graphics : frame() != null ? frame().createGraphics() : null;
	}

	/** whether graphics() gave the begin/end graphics */
	boolean isShared(Graphics2D g) {
		return g == graphics;
	}
}
