// Stand-in for libGDX's Android Files (the type of h.e): b(path) internal, c(path) local.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles {
	/** Internal: read from the app's assets. */
	public FileHandle internal(String path) {
		return new AndroidFileHandle(path, true);
	}

	/** Local: in the app's files folder. */
	public FileHandle local(String path) {
		return new AndroidFileHandle(path, false);
	}
}
