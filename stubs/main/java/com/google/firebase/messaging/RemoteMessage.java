// Stand-in for Firebase's RemoteMessage: the message data, and its notification payload once read.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
	public static class Notification {
		public final String body;

		public Notification(Bundle data, byte unused) {
			this.body = data.getString("gcm.notification.body");
		}
	}

	public final Bundle data;
	public Notification notification;

	public RemoteMessage(Bundle data) {
		this.data = data;
	}
}
