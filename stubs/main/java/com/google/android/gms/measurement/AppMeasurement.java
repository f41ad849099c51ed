// Stand-in for Firebase's AppMeasurement: sets user properties (recorded in bj.log); g.a lists the reserved user property names.
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.internal.bj;

public class AppMeasurement {
	public static final class g {
		public static final String[] a = {"first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id"};
	}

	public final bj a;

	public AppMeasurement(bj service) {
		this.a = service;
	}

	public void a(String origin, String name, Object value) {
		bj.record("user_property " + name + "=" + value + " (" + origin + ")");
	}
}
