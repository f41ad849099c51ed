// Stand-in for libGDX's Pool (short name w) and its Poolable (w.a_2, reset is a()).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class w<T> {
	public interface a_2 {
		void a();
	}

	private final int max;
	private final ArrayList<T> free;

	public w() {
		this(16, Integer.MAX_VALUE);
	}

	public w(int initialCapacity, int max) {
		this.max = max;
		free = new ArrayList<T>(initialCapacity);
	}

	protected abstract T a();

	public T d() {
		return free.isEmpty() ? a() : free.remove(free.size() - 1);
	}

	public void a(T object) {
		if (object == null) throw new IllegalArgumentException("object cannot be null.");
		if (object instanceof a_2) ((a_2) object).a();
		if (free.size() < max) free.add(object);
	}
}
