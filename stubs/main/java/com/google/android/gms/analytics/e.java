// Stand-in for Google Analytics' hit builders: a_2 event hit, c screen view hit; a(key, value) sets, a() builds the "key=value" list.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;

public class e {
	public static class a_2 {
		final List<String> params = new ArrayList<String>();

		public a_2() {
			params.add("hit=event");
		}

		public a_2 a(String key, String value) {
			params.add(key + "=" + value);
			return this;
		}

		public List<String> a() {
			return new ArrayList<String>(params);
		}
	}

	public static class c extends a_2 {
		public c() {
			params.set(0, "hit=screenview");
		}
	}
}
