// Stand-in for libGDX's TextureAtlas, read from a plain text file:
// "page NAME.png" starts a page; then "REGION_NAME X Y WIDTH HEIGHT" lines (pixels, top-left origin); "#" comments.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.Arrays;

public class TextureAtlas {
	/** AtlasRegion */
	public static class AtlasRegion extends TextureRegion {
		public AtlasRegion(Texture texture, int x, int y, int width, int height) {
			super(texture, x, y, width, height);
		}
	}

	/** the regions */
	public final ArrayList<AtlasRegion> regions = new ArrayList<>();
	private final HashMap<String, AtlasRegion> byName = new HashMap<>();

	public TextureAtlas(FileHandle file) {
		Texture page = null;
		for (String line : file.readString().split("\r?\n")) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			if (line.startsWith("page ")) {
				page = new Texture(file.parent().child(line.substring(5).trim()));
				continue;
			}
			String[] f = line.split("\\s+");
			if (page == null || f.length < 5) throw new GdxRuntimeException("Bad atlas line in " + file + ": " + line);
			int k = f.length - 4;
			String name = String.join(" ", Arrays.copyOfRange(f, 0, k));
			AtlasRegion region = new AtlasRegion(page, Integer.parseInt(f[k]), Integer.parseInt(f[k + 1]), Integer.parseInt(f[k + 2]), Integer.parseInt(f[k + 3]));
			regions.add(region);
			byName.putIfAbsent(name, region);
		}
	}

	/** the region of that name, or null */
	public AtlasRegion findRegion(String name) {
		return byName.get(name);
	}
}
