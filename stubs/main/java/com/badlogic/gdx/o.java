// Stand-in for libGDX's Preferences (short name o) over Android's SharedPreferences; puts are kept until flush.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class o {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public o(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) editor = prefs.edit();
		return editor;
	}

	public o a(String key, boolean value) { edit().putBoolean(key, value); return this; }
	public o a(String key, int value) { edit().putInt(key, value); return this; }
	public o a(String key, long value) { edit().putLong(key, value); return this; }
	public o a(String key, float value) { edit().putFloat(key, value); return this; }
	public o a(String key, String value) { edit().putString(key, value); return this; }

	/** Flush: commits the puts. */
	public void a() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}

	public boolean b(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
	public long b(String key) { return prefs.getLong(key, 0); }
	public float c(String key) { return prefs.getFloat(key, 0); }
	public String d(String key) { return prefs.getString(key, ""); }
	public int e(String key) { return prefs.getInt(key, 0); }
	public long f(String key) { return prefs.getLong(key, 0); }
	/** The string, or null when the key is absent. */
	public String g(String key) { return prefs.getString(key, null); }
	public boolean h(String key) { return prefs.contains(key); }
	public o i(String key) { edit().remove(key); return this; }
}
