package com.galtara.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.am;
import android.util.Log;

import com.bubbles.main.GameActivity;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService  {

	@Override
	public final void a(RemoteMessage remoteMessage) {
		Log.d("MyFirebaseMsgService", "From: " + remoteMessage.b_3.getString("from"));

		// Read the notification payload, if the message carries one.
		if (remoteMessage.c == null && com.google.firebase.messaging.b.a(remoteMessage.b_3)) {
			remoteMessage.c = new RemoteMessage.a_2(remoteMessage.b_3, (byte) 0);
		}

		// Check if message contains a notification payload.
		if (remoteMessage.c != null) {
			Log.d("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.c.a);
		}

		Intent bubbles = new Intent(getApplicationContext(), GameActivity.class);
		bubbles.setAction("Notification");

		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(),
				(int) System.currentTimeMillis(),
				bubbles,
				PendingIntent.FLAG_UPDATE_CURRENT);
		am.d builder = new am.d(this)
				.a(android.R.drawable.sym_def_app_icon)
				.a("My notification")
				.b("Hello World!")
				.a();



		builder.d = contentIntent;
		Notification n = builder.b();

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		notificationManager.notify(0, n);
	}
}
