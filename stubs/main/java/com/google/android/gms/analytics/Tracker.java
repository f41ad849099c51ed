// Stand-in for the Google Analytics Tracker: set(key, value) sets a value sent with every hit, send(hit) sends (recorded in sent).
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	/** Every hit sent by any tracker, oldest first. */
	public static final List<String> sent = new ArrayList<String>();

	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void set(String key, String value) {
		values.put(key, value);
	}

	public void send(List<String> hit) {
		List<String> all = new ArrayList<String>(hit);
		for (Map.Entry<String, String> v : values.entrySet()) all.add(v.getKey() + "=" + v.getValue());
		String text = String.join(", ", all);
		sent.add(text);
		Log.i("GoogleAnalytics", text);
	}
}
