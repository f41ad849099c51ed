// Stand-in for FirebaseAnalytics: a(name, params) logs an event (recorded in bj.log); a is the measurement service.
package com.google.firebase.a;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.bj;

import java.util.TreeMap;

public class a_2 {
	public final bj a;

	public a_2(bj service) {
		this.a = service;
	}

	public void a(String name, Bundle params) {
		TreeMap<String, Object> values = new TreeMap<String, Object>();
		for (String key : params.keySet()) values.put(key, params.get(key));
		bj.record("event " + name + " " + values);
	}
}
