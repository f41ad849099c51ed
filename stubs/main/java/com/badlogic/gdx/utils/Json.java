// Stand-in for libGDX's Json: objects with public fields to and from JSON text (through Android's org.json).
package com.badlogic.gdx.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Json {
	/** Ignore JSON members the class has no public field for (else they are an error). */
	public boolean ignoreUnknownFields;

	public String toJson(Object object, Class<?> type, Class<?> elementType) {
		Object json = write(object);
		// The type and elementType arguments are ignored and the output is standard JSON, while
		// libGDX defaults to its minimal output and adds class tags when the runtime class differs
		// from type.
		return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
	}

	@SuppressWarnings("unchecked")
	public <T> T fromJson(Class<T> type, Class<?> elementType, String json) {
		return readValue(type, elementType, new JsonReader().parse(json));
	}

	@SuppressWarnings("unchecked")
	public <T> T readValue(Class<T> type, Class<?> elementType, JsonValue json) {
		return (T) read(type, elementType, json.value);
	}

	private Object write(Object object) {
		if (object == null) return JSONObject.NULL;
		if (object instanceof String || object instanceof Number || object instanceof Boolean) return object;
		try {
			if (object instanceof Array) {
				JSONArray array = new JSONArray();
				for (Object item : (Array<?>) object) array.put(write(item));
				return array;
			}
			JSONObject members = new JSONObject();
			// Only public fields, inherited ones included, are written and read here, while libGDX
			// also uses non-public fields.
			for (Field field : object.getClass().getFields()) {
				if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
				members.put(field.getName(), write(field.get(object)));
			}
			return members;
		} catch (JSONException | IllegalAccessException e) {
			throw new GdxRuntimeException("Error writing " + object.getClass().getName(), e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private Object read(Class<?> type, Class<?> elementType, Object json) {
		if (json == null || json == JSONObject.NULL) return null;
		if (type == Object.class) return json;
		if (type == String.class) return json.toString();
		if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(json.toString());
		if (type == int.class || type == Integer.class) return (int) number(json);
		if (type == long.class || type == Long.class) return json instanceof Number ? ((Number) json).longValue() : Long.parseLong(json.toString());
		if (type == float.class || type == Float.class) return (float) number(json);
		if (type == double.class || type == Double.class) return number(json);
		try {
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			Object object = constructor.newInstance();
			if (object instanceof Array) {
				JSONArray array = (JSONArray) json;
				Class<?> itemType = elementType != null ? elementType : Object.class;
				for (int k = 0; k < array.length(); k++) ((Array) object).add(read(itemType, null, array.get(k)));
				return object;
			}
			JSONObject members = (JSONObject) json;
			for (Iterator<String> names = members.keys(); names.hasNext();) {
				String name = names.next();
				Field field;
				try {
					field = type.getField(name);
				} catch (NoSuchFieldException e) {
					if (ignoreUnknownFields) continue;
					// libGDX throws SerializationException, a subclass of GdxRuntimeException, for
					// an unknown field.
					throw new GdxRuntimeException("Field not found: " + name + " (" + type.getName() + ")");
				}
				Object value = read(field.getType(), typeArgument(field), members.get(name));
				if (value != null || !field.getType().isPrimitive()) field.set(object, value);
			}
			return object;
		} catch (ReflectiveOperationException | JSONException | ClassCastException e) {
			throw new GdxRuntimeException("Error reading " + type.getName(), e);
		}
	}

	private static double number(Object json) {
		return json instanceof Number ? ((Number) json).doubleValue() : Double.parseDouble(json.toString());
	}

	/** The element class of a field like Array&lt;String&gt;, or null. */
	private static Class<?> typeArgument(Field field) {
		Type generic = field.getGenericType();
		if (!(generic instanceof ParameterizedType)) return null;
		Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
		return argument instanceof Class ? (Class<?>) argument : null;
	}
}
