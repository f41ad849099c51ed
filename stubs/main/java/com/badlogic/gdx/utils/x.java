// Stand-in for the libGDX list class the game holds active particles in (short name x); an Array with a capacity.
package com.badlogic.gdx.utils;

public class x<T> extends a_2<T> {
	public x(int capacity) {
		super(capacity);
	}
}
