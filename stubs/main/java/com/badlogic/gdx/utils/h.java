// Stand-in for libGDX's GdxRuntimeException (short name h).
package com.badlogic.gdx.utils;

public class h extends RuntimeException {
	public h(String message) {
		super(message);
	}

	public h(String message, Throwable cause) {
		super(message, cause);
	}

	public h(Throwable cause) {
		super(cause);
	}
}
