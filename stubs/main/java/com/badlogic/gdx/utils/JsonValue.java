// Stand-in for libGDX's JsonValue: one node of parsed JSON, holding the value Android's org.json gave.
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonValue {
	final Object value;
	/** Number of children (array items or object members). */
	public int j;

	JsonValue(Object value) {
		this.value = value;
		j = value instanceof JSONArray ? ((JSONArray) value).length()
				: value instanceof JSONObject ? ((JSONObject) value).length() : 0;
	}

	/** The named child, or null. */
	public JsonValue a(String name) {
		Object child = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
		return child == null ? null : new JsonValue(child);
	}

	/** The array item at the index. */
	public JsonValue a(int index) {
		return new JsonValue(((JSONArray) value).opt(index));
	}

	/** The array item at the index as a string. */
	public String b(int index) {
		return a(index).asString();
	}

	/** The named child as a string; throws if there is none. */
	public String c(String name) {
		JsonValue child = a(name);
		if (child == null) throw new IllegalArgumentException("Named value not found: " + name);
		return child.asString();
	}

	public String getString(String name, String defaultValue) {
		JsonValue child = a(name);
		return child == null ? defaultValue : child.asString();
	}

	public float getFloat(String name, float defaultValue) {
		JsonValue child = a(name);
		return child == null ? defaultValue : child.b();
	}

	/** This value as a float. */
	public float b() {
		return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(asString());
	}

	/** This value as a long. */
	public long d() {
		return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(asString());
	}

	/** True if this value is a number. */
	public boolean n() {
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
