// Stand-in for libGDX's Texture: an AWT image loaded from a PNG file or a Pixmap.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public class Texture {
	public enum TextureFilter { Nearest, Linear }

	public enum TextureWrap { ClampToEdge, Repeat }

	static AssetManager manager;

	public final BufferedImage image;
	public TextureFilter minFilter = TextureFilter.Nearest, magFilter = TextureFilter.Nearest;
	public TextureWrap uWrap = TextureWrap.ClampToEdge, vWrap = TextureWrap.ClampToEdge;

	public Texture(FileHandle file) {
		this(PixmapIO.PNG.read(file));
	}

	public Texture(Pixmap pixmap) {
		image = pixmap.image;
	}

	/** the asset manager textures belong to */
	public static void setAssetManager(AssetManager assetManager) {
		// Only stored; libGDX reloads textures through it after context loss.
		manager = assetManager;
	}

	/** set filters */
	public void setFilter(TextureFilter min, TextureFilter mag) {
		minFilter = min;
		magFilter = mag;
	}

	public void setWrap(TextureWrap u, TextureWrap v) {
		uWrap = u;
		vWrap = v;
	}

	/** width */
	public int getWidth() {
		return image.getWidth();
	}

	/** height */
	public int getHeight() {
		return image.getHeight();
	}

}
