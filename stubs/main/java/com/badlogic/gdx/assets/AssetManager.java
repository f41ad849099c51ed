// Stand-in for libGDX's AssetManager: queues assets by path and type, loads one per update
// from the internal files, and serves them by path.
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
	private final LinkedHashMap<String, Object[]> queue = new LinkedHashMap<>();
	private final HashMap<String, Object> loaded = new HashMap<>();

	/** queue */
	public <T> void load(String path, Class<T> type) {
		load(path, type, null);
	}

	/** queue a texture with its parameters */
	public <T> void load(String path, Class<T> type, com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter params) {
		if (!loaded.containsKey(path)) queue.put(path, new Object[] {type, params});
	}

	/** update: loads the next queued asset; true when all are loaded */
	public boolean update() {
		Iterator<Map.Entry<String, Object[]>> it = queue.entrySet().iterator();
		if (it.hasNext()) {
			Map.Entry<String, Object[]> next = it.next();
			it.remove();
			loaded.put(next.getKey(), loadAsset(next.getKey(), (Class<?>) next.getValue()[0], (com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter) next.getValue()[1]));
		}
		return queue.isEmpty();
	}

	/** get by path */
	@SuppressWarnings("unchecked")
	public <T> T get(String path) {
		Object asset = loaded.get(path);
		if (asset == null) throw new com.badlogic.gdx.utils.GdxRuntimeException("Asset not loaded: " + path);
		return (T) asset;
	}

	/** get by path and type */
	public <T> T get(String path, Class<T> type) {
		return type.cast(get(path));
	}

	public void dispose() {
		queue.clear();
		loaded.clear();
	}

	private Object loadAsset(String path, Class<?> type, com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter params) {
		com.badlogic.gdx.files.FileHandle file = com.badlogic.gdx.Gdx.files.internal(path);
		if (type == com.badlogic.gdx.graphics.Texture.class) {
			com.badlogic.gdx.graphics.Texture texture = new com.badlogic.gdx.graphics.Texture(file);
			if (params != null && params.minFilter != null && params.magFilter != null) texture.setFilter(params.minFilter, params.magFilter);
			return texture;
		}
		if (type == com.badlogic.gdx.graphics.g2d.TextureAtlas.class) return new com.badlogic.gdx.graphics.g2d.TextureAtlas(file);
		if (type == com.badlogic.gdx.scenes.scene2d.ui.Skin.class) return new com.badlogic.gdx.scenes.scene2d.ui.Skin(file);
		if (type == com.badlogic.gdx.utils.I18NBundle.class) return com.badlogic.gdx.utils.I18NBundle.createBundle(file, java.util.Locale.getDefault());
		if (type == com.badlogic.gdx.audio.Sound.class) return com.badlogic.gdx.Gdx.audio.newSound(file);
		throw new com.badlogic.gdx.utils.GdxRuntimeException("No loader for " + type.getName() + ": " + path);
	}
}
