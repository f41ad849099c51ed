// Stand-in for libGDX's Skin (short name i): holds the atlas named by skin.json, {"atlas": "skin.atlas"}
// (path relative to the json's folder).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.n;

public class i {
	public final n b;
	public final n atlas;

	public i(com.badlogic.gdx.c.a_2 file) {
		String atlasPath;
		try {
			atlasPath = new org.json.JSONObject(file.readString()).getString("atlas");
		} catch (org.json.JSONException e) {
			throw new com.badlogic.gdx.utils.h("Bad skin file " + file + ": " + e.getMessage());
		}
		atlas = new n(file.parent().a(atlasPath));
		b = atlas;
	}
}
