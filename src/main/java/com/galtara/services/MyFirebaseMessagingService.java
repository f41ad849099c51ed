/*
 * Handles an incoming Firebase Cloud Messaging message by logging its sender and any notification
 * body. It then posts a notification that opens GameActivity with the action Notification. The
 * message content only reaches the log; the title and text shown to the user are constants.
 */
package com.galtara.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.bubbles.main.GameActivity;
import com.google.firebase.messaging.RemoteMessage;
import android.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.b;

public class MyFirebaseMessagingService extends FirebaseMessagingService  {

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		Log.d("MyFirebaseMsgService", "From: " + remoteMessage.data.getString("from"));

		// Read the notification payload, if the message carries one.
		if (remoteMessage.notification == null && b.a(remoteMessage.data)) {
			remoteMessage.notification = new RemoteMessage.Notification(remoteMessage.data, (byte) 0);
		}

		// Check if message contains a notification payload.
		if (remoteMessage.notification != null) {
			Log.d("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.notification.body);
		}

		Intent bubbles = new Intent(getApplicationContext(), GameActivity.class);
		bubbles.setAction("Notification");

		// The request code is the current time cast to an int, so successive messages normally get
		// different request codes. FLAG_UPDATE_CURRENT refreshes an existing PendingIntent that
		// matches.
		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(),
				(int) System.currentTimeMillis(),
				bubbles,
				PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.sym_def_app_icon)
				.setContentTitle("My notification")
				.setContentText("Hello World!")
				.setAutoCancel();



		builder.mContentIntent = contentIntent;
		Notification n = builder.build();

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// The notification id is always 0, so each message replaces the previous notification
		// rather than adding another.
		notificationManager.notify(0, n);
	}
}
