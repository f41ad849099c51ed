// Stand-in for FirebaseAnalytics: logEvent(name, params) logs an event (recorded in bj.log); a is the measurement service.
package com.google.firebase.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.bj;

import java.util.TreeMap;

public class FirebaseAnalytics {
	public final bj a;

	public FirebaseAnalytics(bj service) {
		this.a = service;
	}

	public void logEvent(String name, Bundle params) {
		TreeMap<String, Object> values = new TreeMap<String, Object>();
		// Null params throw here; Firebase takes null as an event with no parameters.
		for (String key : params.keySet()) values.put(key, params.get(key));
		bj.record("event " + name + " " + values);
	}
}
