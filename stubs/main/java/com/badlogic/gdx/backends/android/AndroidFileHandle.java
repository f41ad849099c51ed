// Stand-in for libGDX's AndroidFileHandle: a file handle that can open an asset's descriptor.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFileHandle extends FileHandle {
	public AndroidFileHandle(String path, boolean internal) {
		super(path, internal);
	}

	boolean isInternal() {
		return internal;
	}

	/** The asset's file descriptor (internal files). */
	public AssetFileDescriptor getAssetFileDescriptor() throws IOException {
		return AndroidApplication.current.getAssets().openFd(path);
	}
}
