// Stand-in for libGDX's AndroidFileHandle (short name i): a file handle that can open an asset's descriptor.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class i extends com.badlogic.gdx.c.a_2 {
	public i(String path, boolean internal) {
		super(path, internal);
	}

	boolean isInternal() {
		return internal;
	}

	/** The asset's file descriptor (internal files). */
	public AssetFileDescriptor h() throws IOException {
		return AndroidLauncher.current.getAssets().openFd(path);
	}
}
