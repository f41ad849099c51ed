// Stand-in for libGDX's Array: a growing list with a public size field.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Arrays;
import java.util.Objects;

public class Array<T> implements Iterable<T> {
	public int size;
	private Object[] items;

	public Array() {
		this(16);
	}

	public Array(int capacity) {
		items = new Object[Math.max(capacity, 1)];
	}

	public void add(T value) {
		if (size == items.length) items = Arrays.copyOf(items, size * 2);
		items[size++] = value;
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
		return (T) items[index];
	}

	public boolean contains(T value, boolean identity) {
		return indexOf(value, identity) >= 0;
	}

	public boolean removeValue(T value, boolean identity) {
		int i = indexOf(value, identity);
		if (i < 0) return false;
		removeIndex(i);
		return true;
	}

	/** Removes and returns the last item (pop). */
	@SuppressWarnings("unchecked")
	public T pop() {
		// This stub has no empty check, while libGDX's Array throws IllegalStateException when
		// popping an empty array.
		T value = (T) items[--size];
		items[size] = null;
		return value;
	}

	public void clear() {
		Arrays.fill(items, 0, size, null);
		size = 0;
	}

	public int size() { return size; }

	private int indexOf(Object value, boolean identity) {
		for (int i = 0; i < size; i++)
			if (identity ? items[i] == value : Objects.equals(items[i], value)) return i;
		return -1;
	}

	private void removeIndex(int i) {
		System.arraycopy(items, i + 1, items, i, size - i - 1);
		items[--size] = null;
	}

	@Override
	public Iterator<T> iterator() {
		// Each call makes a new iterator, so nested loops work, while libGDX's Array reuses cached
		// iterators and throws on nested use by default.
		return new Iterator<T>() {
			int next;
			boolean removable;

			public boolean hasNext() { return next < size; }

			public T next() {
				if (next >= size) throw new NoSuchElementException();
				removable = true;
				return get(next++);
			}

			public void remove() {
				if (!removable) throw new IllegalStateException();
				removable = false;
				removeIndex(--next);
			}
		};
	}
}
