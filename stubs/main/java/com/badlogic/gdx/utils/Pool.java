// Stand-in for libGDX's Pool and its Poolable.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class Pool<T> {
	public interface Poolable {
		void reset();
	}

	private final int max;
	private final ArrayList<T> free;

	public Pool() {
		this(16, Integer.MAX_VALUE);
	}

	public Pool(int initialCapacity, int max) {
		this.max = max;
		free = new ArrayList<T>(initialCapacity);
	}

	protected abstract T newObject();

	public T obtain() {
		return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
	}

	public void free(T object) {
		if (object == null) throw new IllegalArgumentException("object cannot be null.");
		if (object instanceof Poolable) ((Poolable) object).reset();
		if (free.size() < max) free.add(object);
	}
}
