// Stand-in for libGDX's PooledLinkedList, the list the game holds active particles in: an Array with a capacity.
package com.badlogic.gdx.utils;

public class PooledLinkedList<T> extends Array<T> {
	public PooledLinkedList(int capacity) {
		super(capacity);
	}
}
