// Stand-in for libGDX's AssetManager (short name e): queues assets by path and type, loads one per update
// from the internal files, and serves them by path.
package com.badlogic.gdx.a;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {
	private final LinkedHashMap<String, Object[]> queue = new LinkedHashMap<>();
	private final HashMap<String, Object> loaded = new HashMap<>();

	/** queue */
	public <T> void b(String path, Class<T> type) {
		a(path, type, null);
	}

	/** queue a texture with its parameters */
	public <T> void a(String path, Class<T> type, com.badlogic.gdx.a.a.p.b params) {
		if (!loaded.containsKey(path)) queue.put(path, new Object[] {type, params});
	}

	/** update: loads the next queued asset; true when all are loaded */
	public boolean a() {
		Iterator<Map.Entry<String, Object[]>> it = queue.entrySet().iterator();
		if (it.hasNext()) {
			Map.Entry<String, Object[]> next = it.next();
			it.remove();
			loaded.put(next.getKey(), load(next.getKey(), (Class<?>) next.getValue()[0], (com.badlogic.gdx.a.a.p.b) next.getValue()[1]));
		}
		return queue.isEmpty();
	}

	/** get by path */
	@SuppressWarnings("unchecked")
	public <T> T a(String path) {
		Object asset = loaded.get(path);
		if (asset == null) throw new com.badlogic.gdx.utils.h("Asset not loaded: " + path);
		return (T) asset;
	}

	/** get by path and type */
	public <T> T a(String path, Class<T> type) {
		return type.cast(a(path));
	}

	/** dispose */
	public void c() {
		queue.clear();
		loaded.clear();
	}

	private Object load(String path, Class<?> type, com.badlogic.gdx.a.a.p.b params) {
		com.badlogic.gdx.c.a_2 file = com.badlogic.gdx.h.e.b(path);
		if (type == com.badlogic.gdx.graphics.o.class) {
			com.badlogic.gdx.graphics.o texture = new com.badlogic.gdx.graphics.o(file);
			if (params != null && params.f != null && params.g != null) texture.b(params.f, params.g);
			return texture;
		}
		if (type == com.badlogic.gdx.graphics.g2d.n.class) return new com.badlogic.gdx.graphics.g2d.n(file);
		if (type == com.badlogic.gdx.scenes.scene2d.ui.i.class) return new com.badlogic.gdx.scenes.scene2d.ui.i(file);
		if (type == com.badlogic.gdx.utils.i.class) return com.badlogic.gdx.utils.i.a(file, java.util.Locale.getDefault());
		if (type == com.badlogic.gdx.b.b.class) return com.badlogic.gdx.Gdx.audio.newSound(file);
		throw new com.badlogic.gdx.utils.h("No loader for " + type.getName() + ": " + path);
	}
}
