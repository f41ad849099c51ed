// Stand-in for libGDX's AssetManager: queues assets by path and type, loads one per update
// from the internal files, and serves them by path.
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;
import java.util.Locale;

public class AssetManager {
	private final LinkedHashMap<String, Object[]> queue = new LinkedHashMap<>();
	private final HashMap<String, Object> loaded = new HashMap<>();

	/** queue */
	public <T> void load(String path, Class<T> type) {
		load(path, type, null);
	}

	/** queue a texture with its parameters */
	public <T> void load(String path, Class<T> type, TextureLoader.TextureParameter params) {
		// A path that is already loaded is not queued again and no reference count is kept, unlike
		// libGDX, which counts references per load.
		if (!loaded.containsKey(path)) queue.put(path, new Object[] {type, params});
	}

	/** update: loads the next queued asset; true when all are loaded */
	public boolean update() {
		Iterator<Map.Entry<String, Object[]>> it = queue.entrySet().iterator();
		if (it.hasNext()) {
			Map.Entry<String, Object[]> next = it.next();
			it.remove();
			loaded.put(next.getKey(), loadAsset(next.getKey(), (Class<?>) next.getValue()[0], (TextureLoader.TextureParameter) next.getValue()[1]));
		}
		return queue.isEmpty();
	}

	/** get by path */
	@SuppressWarnings("unchecked")
	public <T> T get(String path) {
		Object asset = loaded.get(path);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + path);
		return (T) asset;
	}

	/** get by path and type */
	public <T> T get(String path, Class<T> type) {
		return type.cast(get(path));
	}

	/**
	 * Queued and loaded assets are only forgotten, not disposed, whereas libGDX's AssetManager
	 * disposes its loaded assets here.
	 */
	public void dispose() {
		queue.clear();
		loaded.clear();
	}

	private Object loadAsset(String path, Class<?> type, TextureLoader.TextureParameter params) {
		FileHandle file = Gdx.files.internal(path);
		if (type == Texture.class) {
			Texture texture = new Texture(file);
			if (params != null && params.minFilter != null && params.magFilter != null) texture.setFilter(params.minFilter, params.magFilter);
			return texture;
		}
		if (type == TextureAtlas.class) return new TextureAtlas(file);
		if (type == Skin.class) return new Skin(file);
		if (type == I18NBundle.class) return I18NBundle.createBundle(file, Locale.getDefault());
		if (type == Sound.class) return Gdx.audio.newSound(file);
		throw new GdxRuntimeException("No loader for " + type.getName() + ": " + path);
	}
}
