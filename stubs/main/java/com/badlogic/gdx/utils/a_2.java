// Stand-in for libGDX's Array (short name a_2): a growing list with a public size field.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
	public int b;
	private Object[] items;

	public a_2() {
		this(16);
	}

	public a_2(int capacity) {
		items = new Object[Math.max(capacity, 1)];
	}

	public void a(T value) {
		if (b == items.length) items = java.util.Arrays.copyOf(items, b * 2);
		items[b++] = value;
	}

	@SuppressWarnings("unchecked")
	public T a(int index) {
		if (index < 0 || index >= b) throw new IndexOutOfBoundsException("index " + index + ", size " + b);
		return (T) items[index];
	}

	public boolean a(T value, boolean identity) {
		return indexOf(value, identity) >= 0;
	}

	public boolean c(T value, boolean identity) {
		int i = indexOf(value, identity);
		if (i < 0) return false;
		removeIndex(i);
		return true;
	}

	/** Removes and returns the last item (pop). */
	@SuppressWarnings("unchecked")
	public T a() {
		T value = (T) items[--b];
		items[b] = null;
		return value;
	}

	public void d() {
		java.util.Arrays.fill(items, 0, b, null);
		b = 0;
	}

	public int size() { return b; }
	public T get(int index) { return a(index); }
	public void add(T value) { a(value); }
	public boolean removeValue(T value, boolean identity) { return c(value, identity); }
	public void clear() { d(); }

	private int indexOf(Object value, boolean identity) {
		for (int i = 0; i < b; i++)
			if (identity ? items[i] == value : java.util.Objects.equals(items[i], value)) return i;
		return -1;
	}

	private void removeIndex(int i) {
		System.arraycopy(items, i + 1, items, i, b - i - 1);
		items[--b] = null;
	}

	@Override
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			int next;
			boolean removable;

			public boolean hasNext() { return next < b; }

			public T next() {
				if (next >= b) throw new NoSuchElementException();
				removable = true;
				return a(next++);
			}

			public void remove() {
				if (!removable) throw new IllegalStateException();
				removable = false;
				removeIndex(--next);
			}
		};
	}
}
