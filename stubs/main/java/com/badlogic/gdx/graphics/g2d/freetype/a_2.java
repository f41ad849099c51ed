// Stand-in for libGDX's FreeTypeFontGenerator (short name a_2): makes BitmapFonts from a TTF file with java.awt.Font.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.o;

import java.awt.Font;

public class a_2 {
	/** generator parameters */
	public static class b {
		/** size in pixels */
		public int a = 16;
		/** colour */
		public com.badlogic.gdx.graphics.b d = com.badlogic.gdx.graphics.b.c;
		/** border width */
		public float g;
		/** border colour */
		public com.badlogic.gdx.graphics.b h = com.badlogic.gdx.graphics.b.b;
		/** glyph set (null: every character) */
		public String p;
		/** flip (y-down) */
		public boolean s;
		public boolean i;
		/** filters */
		public o.a_2 u = o.a_2.Nearest, v = o.a_2.Nearest;
	}

	private final Font font;

	public a_2(com.badlogic.gdx.c.a_2 file) {
		try (java.io.InputStream in = file.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in);
		} catch (java.awt.FontFormatException | java.io.IOException e) {
			com.badlogic.gdx.utils.h ex = new com.badlogic.gdx.utils.h("Couldn't load font " + file + ": " + e);
			ex.initCause(e);
			throw ex;
		}
	}

	/** generate a font */
	public com.badlogic.gdx.graphics.g2d.b a(b params) {
		return new com.badlogic.gdx.graphics.g2d.b(font.deriveFont((float) params.a), params.d, params.h, params.g, params.p, params.s);
	}

	/** dispose: nothing to release */
	public void c() {
	}
}
