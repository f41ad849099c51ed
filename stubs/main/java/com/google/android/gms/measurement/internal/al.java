// Stand-in for the Firebase measurement limits: d() is the longest user property name.
package com.google.android.gms.measurement.internal;

public class al {
	public static int d() {
		return 24;
	}
}
