// Stand-in for Firebase messaging's payload helper: a(data) tells whether message data carries a notification payload.
package com.google.firebase.messaging;

import android.os.Bundle;

public class b {
	public static boolean a(Bundle data) {
		for (String key : data.keySet()) {
			if (key.startsWith("gcm.notification.")) return true;
		}
		return false;
	}
}
