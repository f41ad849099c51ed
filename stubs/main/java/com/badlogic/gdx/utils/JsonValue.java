// Stand-in for libGDX's JsonValue: one node of parsed JSON, holding the value Android's org.json gave.
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonValue {
	final Object value;
	/** Number of children (array items or object members). */
	public int size;

	JsonValue(Object value) {
		this.value = value;
		size = value instanceof JSONArray ? ((JSONArray) value).length()
				: value instanceof JSONObject ? ((JSONObject) value).length() : 0;
	}

	/** The named child, or null. */
	public JsonValue get(String name) {
		Object child = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
		return child == null ? null : new JsonValue(child);
	}

	/** The array item at the index. */
	public JsonValue get(int index) {
		// An out-of-range index gives a value holding null; libGDX get(int) returns null and
		// getString(int) throws.
		return new JsonValue(((JSONArray) value).opt(index));
	}

	/** The array item at the index as a string. */
	public String getString(int index) {
		return get(index).asString();
	}

	/** The named child as a string; throws if there is none. */
	public String getString(String name) {
		JsonValue child = get(name);
		if (child == null) throw new IllegalArgumentException("Named value not found: " + name);
		return child.asString();
	}

	public String getString(String name, String defaultValue) {
		JsonValue child = get(name);
		return child == null ? defaultValue : child.asString();
	}

	public float getFloat(String name, float defaultValue) {
		JsonValue child = get(name);
		return child == null ? defaultValue : child.asFloat();
	}

	/** This value as a float. */
	public float asFloat() {
		return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(asString());
	}

	/** This value as a long. */
	public long asLong() {
		return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(asString());
	}

	/** True if this value is a number. */
	public boolean isNumber() {
		return value instanceof Number;
	}

	private String asString() {
		return value == null || value == JSONObject.NULL ? null : value.toString();
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
