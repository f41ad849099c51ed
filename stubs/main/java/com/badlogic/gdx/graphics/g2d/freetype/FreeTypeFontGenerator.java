// Stand-in for libGDX's FreeTypeFontGenerator: makes BitmapFonts from a TTF file with java.awt.Font.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.Texture;

import java.awt.Font;

public class FreeTypeFontGenerator {
	/** generator parameters */
	public static class FreeTypeFontParameter {
		/** size in pixels */
		public int size = 16;
		/** colour */
		public com.badlogic.gdx.graphics.Color color = com.badlogic.gdx.graphics.Color.WHITE;
		public float borderWidth;
		/** border colour */
		public com.badlogic.gdx.graphics.Color borderColor = com.badlogic.gdx.graphics.Color.BLACK;
		/** glyph set (null: every character) */
		public String characters;
		/** flip (y-down) */
		public boolean flip;
		public boolean borderStraight;
		/** filters */
		public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest, magFilter = Texture.TextureFilter.Nearest;
	}

	private final Font font;

	public FreeTypeFontGenerator(com.badlogic.gdx.files.FileHandle file) {
		try (java.io.InputStream in = file.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in);
		} catch (java.awt.FontFormatException | java.io.IOException e) {
			com.badlogic.gdx.utils.GdxRuntimeException ex = new com.badlogic.gdx.utils.GdxRuntimeException("Couldn't load font " + file + ": " + e);
			ex.initCause(e);
			throw ex;
		}
	}

	/** generate a font */
	public com.badlogic.gdx.graphics.g2d.BitmapFont generateFont(FreeTypeFontParameter params) {
		return new com.badlogic.gdx.graphics.g2d.BitmapFont(font.deriveFont((float) params.size), params.color, params.borderColor, params.borderWidth, params.characters, params.flip);
	}

	/** dispose: nothing to release */
	public void dispose() {
	}
}
