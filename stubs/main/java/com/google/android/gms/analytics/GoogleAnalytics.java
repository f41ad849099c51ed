// Stand-in for GoogleAnalytics: getInstance(context) gives the instance, newTracker(trackingId) a new Tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker();
	}
}
