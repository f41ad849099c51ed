// Stand-in for libGDX's TextureAtlas (short name n), read from a plain text file:
// "page NAME.png" starts a page; then "REGION_NAME X Y WIDTH HEIGHT" lines (pixels, top-left origin); "#" comments.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;

import java.util.ArrayList;
import java.util.HashMap;

public class n {
	/** AtlasRegion */
	public static class a_2 extends p {
		public a_2(o texture, int x, int y, int width, int height) {
			super(texture, x, y, width, height);
		}
	}

	/** the regions */
	public final ArrayList<a_2> b_3 = new ArrayList<>();
	private final HashMap<String, a_2> byName = new HashMap<>();

	public n(com.badlogic.gdx.c.a_2 file) {
		o page = null;
		for (String line : file.readString().split("\r?\n")) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			if (line.startsWith("page ")) {
				page = new o(file.parent().a(line.substring(5).trim()));
				continue;
			}
			String[] f = line.split("\\s+");
			if (page == null || f.length < 5) throw new com.badlogic.gdx.utils.h("Bad atlas line in " + file + ": " + line);
			int k = f.length - 4;
			String name = String.join(" ", java.util.Arrays.copyOfRange(f, 0, k));
			a_2 region = new a_2(page, Integer.parseInt(f[k]), Integer.parseInt(f[k + 1]), Integer.parseInt(f[k + 2]), Integer.parseInt(f[k + 3]));
			b_3.add(region);
			byName.putIfAbsent(name, region);
		}
	}

	/** the region of that name, or null */
	public a_2 a(String name) {
		return byName.get(name);
	}
}
