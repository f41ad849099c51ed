// Stand-in for libGDX's JsonReader (short name l): hands the JSON text to Android's org.json.
package com.badlogic.gdx.utils;

import org.json.JSONException;
import org.json.JSONTokener;

public class l {
	public JsonValue a(String json) {
		try {
			return new JsonValue(new JSONTokener(json).nextValue());
		} catch (JSONException e) {
			throw new h("Error parsing JSON: " + e.getMessage(), e);
		}
	}

	public JsonValue parse(String json) {
		return a(json);
	}
}
