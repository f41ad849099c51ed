// Stand-in for libGDX's Skin: holds the atlas named by skin.json, {"atlas": "skin.atlas"}
// (path relative to the json's folder).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Skin {
	public final TextureAtlas atlas;

	public Skin(com.badlogic.gdx.files.FileHandle file) {
		String atlasPath;
		try {
			atlasPath = new org.json.JSONObject(file.readString()).getString("atlas");
		} catch (org.json.JSONException e) {
			throw new com.badlogic.gdx.utils.GdxRuntimeException("Bad skin file " + file + ": " + e.getMessage());
		}
		atlas = new TextureAtlas(file.parent().child(atlasPath));
	}
}
