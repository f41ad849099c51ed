// Stand-in for libGDX's I18NBundle: strings from <path>_<lang>.properties, else <path>.properties.
package com.badlogic.gdx.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;
import com.badlogic.gdx.files.FileHandle;
import java.io.IOException;

public class I18NBundle {
	private final Properties strings = new Properties();

	public static I18NBundle createBundle(FileHandle file, Locale locale) {
		FileHandle dir = file.parent();
		I18NBundle bundle = new I18NBundle();
		// Only the language file and then the base file are tried, while libGDX also tries country
		// and variant files.
		if (!bundle.load(dir.child(file.name() + "_" + locale.getLanguage() + ".properties"))
				&& !bundle.load(dir.child(file.name() + ".properties")))
			throw new GdxRuntimeException("Cannot read " + file.name() + ".properties");
		return bundle;
	}

	private boolean load(FileHandle file) {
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
		} catch (IOException e) {
			throw new GdxRuntimeException("Cannot read " + file.name(), e);
		}
	}

	/** The string for the key, or ???key??? when the file has none. */
	public String get(String key) {
		// By default libGDX throws MissingResourceException for a missing key.
		String value = strings.getProperty(key);
		return value != null ? value : "???" + key + "???";
	}
}
