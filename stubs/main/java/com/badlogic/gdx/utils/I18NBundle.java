// Stand-in for libGDX's I18NBundle: strings from <path>_<lang>.properties, else <path>.properties.
package com.badlogic.gdx.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

public class I18NBundle {
	private final Properties strings = new Properties();

	public static I18NBundle createBundle(com.badlogic.gdx.files.FileHandle file, Locale locale) {
		com.badlogic.gdx.files.FileHandle dir = file.parent();
		I18NBundle bundle = new I18NBundle();
		if (!bundle.load(dir.child(file.name() + "_" + locale.getLanguage() + ".properties"))
				&& !bundle.load(dir.child(file.name() + ".properties")))
			throw new GdxRuntimeException("Cannot read " + file.name() + ".properties");
		return bundle;
	}

	private boolean load(com.badlogic.gdx.files.FileHandle file) {
		InputStream in;
		try {
			in = file.read();
		} catch (RuntimeException missing) {
			return false;
		}
		if (in == null) return false;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			strings.load(reader);
			return true;
		} catch (java.io.IOException e) {
			throw new GdxRuntimeException("Cannot read " + file.name(), e);
		}
	}

	/** The string for the key, or ???key??? when the file has none. */
	public String get(String key) {
		String value = strings.getProperty(key);
		return value != null ? value : "???" + key + "???";
	}
}
