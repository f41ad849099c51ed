// Stand-in for libGDX's FreeTypeFontGenerator: makes BitmapFonts from a TTF file with java.awt.Font.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.Texture;

import java.awt.Font;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

public class FreeTypeFontGenerator {
	/** generator parameters */
	public static class FreeTypeFontParameter {
		/** size in pixels */
		public int size = 16;
		/** colour */
		public Color color = Color.WHITE;
		public float borderWidth;
		/** border colour */
		public Color borderColor = Color.BLACK;
		/** glyph set (null: every character) */
		public String characters;
		/** flip (y-down) */
		public boolean flip;
		public boolean borderStraight;
		/** filters */
		public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest, magFilter = Texture.TextureFilter.Nearest;
	}

	private final Font font;

	public FreeTypeFontGenerator(FileHandle file) {
		try (InputStream in = file.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in);
		} catch (FontFormatException | IOException e) {
			GdxRuntimeException ex = new GdxRuntimeException("Couldn't load font " + file + ": " + e);
			ex.initCause(e);
			throw ex;
		}
	}

	/** generate a font */
	public BitmapFont generateFont(FreeTypeFontParameter params) {
		// Ignores borderStraight and both filters, which libGDX applies.
		return new BitmapFont(font.deriveFont((float) params.size), params.color, params.borderColor, params.borderWidth, params.characters, params.flip);
	}

	/** dispose: nothing to release */
	public void dispose() {
	}
}
