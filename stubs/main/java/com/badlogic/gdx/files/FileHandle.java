// Stand-in for libGDX's FileHandle: internal files from the app's assets, local ones in its files folder.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class FileHandle {
	/** The file: for a local file its place under the files folder, for an internal one its asset path. */
	public final File file;
	protected final String path;
	protected final boolean internal;

	public FileHandle(String path, boolean internal) {
		this.path = path;
		this.internal = internal;
		file = internal ? new File(path) : new File(AndroidApplication.current.getFilesDir(), path);
	}

	private static AssetManager assets() {
		return AndroidApplication.current.getAssets();
	}

	public FileHandle child(String name) {
		return new FileHandle(path.isEmpty() ? name : path + "/" + name, internal);
	}

	public FileHandle parent() {
		String parent = new File(path).getParent();
		return new FileHandle(parent == null ? "" : parent, internal);
	}

	public String name() {
		return file.getName();
	}

	public boolean isDirectory() {
		if (!internal) return file.isDirectory();
		try {
			String[] list = assets().list(path);
			return list != null && list.length > 0;
		} catch (IOException ex) {
			return false;
		}
	}

	public boolean exists() {
		if (!internal) return file.exists();
		try {
			read().close();
			return true;
		} catch (Exception ex) {
			return isDirectory();
		}
	}

	/** The file. */
	public File file() {
		return file;
	}

	/** Make directories. */
	public void mkdirs() {
		if (internal) throw new GdxRuntimeException("Cannot mkdirs an internal file: " + path);
		file.mkdirs();
	}

	public boolean delete() {
		// An internal file gives false here, where libGDX throws a GdxRuntimeException.
		return !internal && file.delete();
	}

	public InputStream read() {
		try {
			return internal ? assets().open(path) : new FileInputStream(file);
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error reading file: " + path, ex);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error reading file: " + path, ex);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	private String[] list() {
		try {
			String[] names = internal ? assets().list(path) : file.list();
			return names == null ? new String[0] : names;
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error listing: " + path, ex);
		}
	}

	/** Copy a file. */
	public static void copyFile(FileHandle from, FileHandle to) {
		if (to.internal) throw new GdxRuntimeException("Cannot write an internal file: " + to);
		to.file.getParentFile().mkdirs();
		try (InputStream in = from.read(); OutputStream out = new FileOutputStream(to.file)) {
			in.transferTo(out);
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error copying " + from + " to " + to, ex);
		}
	}

	/** Copy a directory's contents. */
	public static void copyDirectory(FileHandle from, FileHandle to) {
		to.mkdirs();
		for (String name : from.list()) {
			FileHandle child = from.child(name);
			if (child.isDirectory()) copyDirectory(child, to.child(name));
			else copyFile(child, to.child(name));
		}
	}

	@Override
	public String toString() {
		return path;
	}
}
