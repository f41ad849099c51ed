// Stand-in for Firebase's RemoteMessage: b_3 the message data, c its notification payload (a_2, body in a) once read.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
	public static class a_2 {
		public final String a;

		public a_2(Bundle data, byte unused) {
			this.a = data.getString("gcm.notification.body");
		}
	}

	public final Bundle b_3;
	public a_2 c;

	public RemoteMessage(Bundle data) {
		this.b_3 = data;
	}
}
