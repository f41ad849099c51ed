// Stand-in for libGDX's Pools: one pool per class, objects made with the no-argument constructor.
package com.badlogic.gdx.utils;

import java.util.HashMap;
import java.lang.reflect.Constructor;

public class Pools {
	private static final HashMap<Class<?>, Pool<?>> pools = new HashMap<Class<?>, Pool<?>>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> Pool<T> get(final Class<T> type) {
		Pool<T> pool = (Pool<T>) pools.get(type);
		if (pool == null) {
			// Freed objects are never capped here, unlike libGDX's Pools.get, which caps each new
			// pool at 100.
			pool = new Pool<T>() {
				@Override
				protected T newObject() {
					try {
						Constructor<T> c = type.getDeclaredConstructor();
						c.setAccessible(true);
						return c.newInstance();
					} catch (ReflectiveOperationException e) {
						throw new GdxRuntimeException("Unable to create " + type.getName(), e);
					}
				}
			};
			pools.put(type, pool);
		}
		return pool;
	}
}
