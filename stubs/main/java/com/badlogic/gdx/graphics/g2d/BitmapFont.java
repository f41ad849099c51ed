// Stand-in for libGDX's BitmapFont: an AWT font at a pixel size with its baked colour, border
// and glyph set (other characters are not drawn), measuring and drawing text through the batch.
package com.badlogic.gdx.graphics.g2d;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.AlphaComposite;

public class BitmapFont {
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	private final Font font;
	private final com.badlogic.gdx.graphics.Color fill, border;
	private final float borderWidth;
	private final String glyphs;
	private final boolean flip;
	private final com.badlogic.gdx.graphics.Color color = new com.badlogic.gdx.graphics.Color(1, 1, 1, 1);

	/** glyphs null: every character */
	public BitmapFont(Font font, com.badlogic.gdx.graphics.Color fill, com.badlogic.gdx.graphics.Color border, float borderWidth, String glyphs, boolean flip) {
		this.font = font;
		this.fill = new com.badlogic.gdx.graphics.Color(fill != null ? fill : com.badlogic.gdx.graphics.Color.WHITE);
		this.border = new com.badlogic.gdx.graphics.Color(border != null ? border : com.badlogic.gdx.graphics.Color.BLACK);
		this.borderWidth = borderWidth;
		this.glyphs = glyphs;
		this.flip = flip;
	}

	/** dispose: nothing to release */
	public void dispose() {
	}

	public com.badlogic.gdx.graphics.Color getColor() {
		return color;
	}

	public boolean flipped() {
		return flip;
	}

	public float lineHeight() {
		return font.getLineMetrics("0", FRC).getHeight();
	}

	public float textWidth(CharSequence text) {
		String s = shown(text);
		return s.isEmpty() ? 0 : (float) font.createGlyphVector(FRC, s).getLogicalBounds().getWidth();
	}

	/** x, y: top-left of the line; text grows towards larger y when flipped, smaller y otherwise */
	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
		String s = shown(text);
		AffineTransform at = batch.worldToFrame();
		Graphics2D g = batch.graphics();
		if (s.trim().isEmpty() || g == null) return;
		float ascent = font.getLineMetrics(s, FRC).getAscent();
		if (flip) {
			at.translate(x, y + ascent);
		} else {
			at.translate(x, y - ascent);
			at.scale(1, -1);
		}
		Shape outline = font.createGlyphVector(FRC, s).getOutline();
		g.setComposite(AlphaComposite.SrcOver);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if (borderWidth > 0) {
			Shape stroke = new BasicStroke(borderWidth * 2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND).createStrokedShape(outline);
			g.setColor(awt(border, batch.getColor()));
			g.fill(at.createTransformedShape(stroke));
		}
		g.setColor(awt(fill, batch.getColor()));
		g.fill(at.createTransformedShape(outline));
		if (!batch.isShared(g)) g.dispose();
	}

	/** baked colour x font colour x tint */
	private java.awt.Color awt(com.badlogic.gdx.graphics.Color baked, com.badlogic.gdx.graphics.Color tint) {
		// The batch tint multiplies in too; libGDX font drawing ignores the batch colour.
		com.badlogic.gdx.graphics.Color c = new com.badlogic.gdx.graphics.Color(baked).mulColor(color).mulColor(tint);
		return new java.awt.Color(clamp(c.red), clamp(c.green), clamp(c.blue), clamp(c.alpha));
	}

	private static float clamp(float v) {
		return Math.max(0, Math.min(1, v));
	}

	/** the text without the characters the glyph set lacks (spaces stay) */
	private String shown(CharSequence text) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (glyphs == null || ch == ' ' || glyphs.indexOf(ch) >= 0) sb.append(ch);
		}
		return sb.toString();
	}
}
