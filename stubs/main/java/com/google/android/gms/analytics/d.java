// Stand-in for GoogleAnalytics: a(context) gives the instance, a(trackingId) a new tracker g.
package com.google.android.gms.analytics;

import android.content.Context;

public class d {
	private static final d instance = new d();

	public static d a(Context context) {
		return instance;
	}

	public g a(String trackingId) {
		return new g();
	}
}
