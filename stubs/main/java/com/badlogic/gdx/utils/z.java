// Stand-in for libGDX's Pools (short name z): one pool per class, objects made with the no-argument constructor.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class z {
	private static final HashMap<Class<?>, w<?>> pools = new HashMap<Class<?>, w<?>>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> w<T> b(final Class<T> type) {
		w<T> pool = (w<T>) pools.get(type);
		if (pool == null) {
			pool = new w<T>() {
				@Override
				protected T a() {
					try {
						java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
						c.setAccessible(true);
						return c.newInstance();
					} catch (ReflectiveOperationException e) {
						throw new h("Unable to create " + type.getName(), e);
					}
				}
			};
			pools.put(type, pool);
		}
		return pool;
	}
}
