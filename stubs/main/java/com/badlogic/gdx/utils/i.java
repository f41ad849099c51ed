// Stand-in for libGDX's I18NBundle (short name i): strings from <path>_<lang>.properties, else <path>.properties.
package com.badlogic.gdx.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

public class i {
	private final Properties strings = new Properties();

	public static i a(com.badlogic.gdx.c.a_2 file, Locale locale) {
		com.badlogic.gdx.c.a_2 dir = file.parent();
		i bundle = new i();
		if (!bundle.load(dir.a(file.name() + "_" + locale.getLanguage() + ".properties"))
				&& !bundle.load(dir.a(file.name() + ".properties")))
			throw new h("Cannot read " + file.name() + ".properties");
		return bundle;
	}

	private boolean load(com.badlogic.gdx.c.a_2 file) {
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
			throw new h("Cannot read " + file.name(), e);
		}
	}

	/** The string for the key, or ???key??? when the file has none. */
	public String a(String key) {
		String value = strings.getProperty(key);
		return value != null ? value : "???" + key + "???";
	}
}
