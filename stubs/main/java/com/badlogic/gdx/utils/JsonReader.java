// Stand-in for libGDX's JsonReader: hands the JSON text to Android's org.json.
package com.badlogic.gdx.utils;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonReader {
	public JsonValue parse(String json) {
		try {
			return new JsonValue(new JSONTokener(json).nextValue());
		} catch (JSONException e) {
			throw new GdxRuntimeException("Error parsing JSON: " + e.getMessage(), e);
		}
	}

}
