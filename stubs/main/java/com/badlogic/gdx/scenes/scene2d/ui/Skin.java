// Stand-in for libGDX's Skin: holds the atlas named by skin.json, {"atlas": "skin.atlas"}
// (path relative to the json's folder).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.json.JSONException;
import org.json.JSONObject;

public class Skin {
	public final TextureAtlas atlas;

	public Skin(FileHandle file) {
		String atlasPath;
		try {
			atlasPath = new JSONObject(file.readString()).getString("atlas");
		} catch (JSONException e) {
			throw new GdxRuntimeException("Bad skin file " + file + ": " + e.getMessage());
		}
		atlas = new TextureAtlas(file.parent().child(atlasPath));
	}
}
