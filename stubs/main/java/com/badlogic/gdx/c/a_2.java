// Stand-in for libGDX's FileHandle (short name c.a_2): internal files from the app's assets, local ones in its files folder.
package com.badlogic.gdx.c;

import android.content.res.AssetManager;

import com.badlogic.gdx.backends.android.AndroidLauncher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class a_2 {
	/** The file: for a local file its place under the files folder, for an internal one its asset path. */
	public final File a;
	protected final String path;
	protected final boolean internal;

	public a_2(String path, boolean internal) {
		this.path = path;
		this.internal = internal;
		a = internal ? new File(path) : new File(AndroidLauncher.current.getFilesDir(), path);
	}

	private static AssetManager assets() {
		return AndroidLauncher.current.getAssets();
	}

	/** Child. */
	public a_2 a(String name) {
		return new a_2(path.isEmpty() ? name : path + "/" + name, internal);
	}

	public a_2 parent() {
		String parent = new File(path).getParent();
		return new a_2(parent == null ? "" : parent, internal);
	}

	public String name() {
		return a.getName();
	}

	/** Is directory. */
	public boolean d() {
		if (!internal) return a.isDirectory();
		try {
			String[] list = assets().list(path);
			return list != null && list.length > 0;
		} catch (IOException ex) {
			return false;
		}
	}

	/** Exists. */
	public boolean e() {
		if (!internal) return a.exists();
		try {
			read().close();
			return true;
		} catch (Exception ex) {
			return d();
		}
	}

	/** The file. */
	public File g() {
		return a;
	}

	/** Make directories. */
	public void o() {
		if (internal) throw new com.badlogic.gdx.utils.h("Cannot mkdirs an internal file: " + path);
		a.mkdirs();
	}

	/** Delete. */
	public boolean p() {
		return !internal && a.delete();
	}

	public InputStream read() {
		try {
			return internal ? assets().open(path) : new FileInputStream(a);
		} catch (IOException ex) {
			throw new com.badlogic.gdx.utils.h("Error reading file: " + path, ex);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException ex) {
			throw new com.badlogic.gdx.utils.h("Error reading file: " + path, ex);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	private String[] list() {
		try {
			String[] names = internal ? assets().list(path) : a.list();
			return names == null ? new String[0] : names;
		} catch (IOException ex) {
			throw new com.badlogic.gdx.utils.h("Error listing: " + path, ex);
		}
	}

	/** Copy a file. */
	public static void a(a_2 from, a_2 to) {
		if (to.internal) throw new com.badlogic.gdx.utils.h("Cannot write an internal file: " + to);
		to.a.getParentFile().mkdirs();
		try (InputStream in = from.read(); OutputStream out = new FileOutputStream(to.a)) {
			in.transferTo(out);
		} catch (IOException ex) {
			throw new com.badlogic.gdx.utils.h("Error copying " + from + " to " + to, ex);
		}
	}

	/** Copy a directory's contents. */
	public static void b(a_2 from, a_2 to) {
		to.o();
		for (String name : from.list()) {
			a_2 child = from.a(name);
			if (child.d()) b(child, to.a(name));
			else a(child, to.a(name));
		}
	}

	@Override
	public String toString() {
		return path;
	}
}
