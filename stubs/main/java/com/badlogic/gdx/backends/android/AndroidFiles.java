// Stand-in for libGDX's Android Files (the type of h.e): b(path) internal, c(path) local.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.c.a_2;

public class AndroidFiles {
	/** Internal: read from the app's assets. */
	public a_2 b(String path) {
		return new i(path, true);
	}

	/** Local: in the app's files folder. */
	public a_2 c(String path) {
		return new i(path, false);
	}
}
