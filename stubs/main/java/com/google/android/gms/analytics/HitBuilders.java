// Stand-in for Google Analytics' hit builders: event hit, screen view hit; set(key, value) sets, build() builds the "key=value" list.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;

public class HitBuilders {
	public static class EventBuilder {
		final List<String> params = new ArrayList<String>();

		public EventBuilder() {
			params.add("hit=event");
		}

		public EventBuilder set(String key, String value) {
			// A repeated key is kept twice here; the real builder keeps only the last value.
			params.add(key + "=" + value);
			return this;
		}

		public List<String> build() {
			return new ArrayList<String>(params);
		}
	}

	public static class ScreenViewBuilder extends EventBuilder {
		public ScreenViewBuilder() {
			params.set(0, "hit=screenview");
		}
	}
}
