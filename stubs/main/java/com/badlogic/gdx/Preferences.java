// Stand-in for libGDX's Preferences over Android's SharedPreferences; puts are kept until flush.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public Preferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) editor = prefs.edit();
		return editor;
	}

	public Preferences putBoolean(String key, boolean value) { edit().putBoolean(key, value); return this; }
	public Preferences putInteger(String key, int value) { edit().putInt(key, value); return this; }
	public Preferences putLong(String key, long value) { edit().putLong(key, value); return this; }
	public Preferences putFloat(String key, float value) { edit().putFloat(key, value); return this; }
	public Preferences putString(String key, String value) { edit().putString(key, value); return this; }

	/** Flush: commits the puts. */
	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}

	public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
	public long getLong(String key) { return prefs.getLong(key, 0); }
	public float getFloat(String key) { return prefs.getFloat(key, 0); }
	public String getString(String key) { return prefs.getString(key, ""); }
	public int getInteger(String key) { return prefs.getInt(key, 0); }
	/** The string, or null when the key is absent. */
	public String getStringOrNull(String key) { return prefs.getString(key, null); }
	public boolean contains(String key) { return prefs.contains(key); }
	public Preferences remove(String key) { edit().remove(key); return this; }
}
