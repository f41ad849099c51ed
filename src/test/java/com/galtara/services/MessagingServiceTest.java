/*
 * Starts MyFirebaseMessagingService the way the messaging SDK does, with a MESSAGING_EVENT intent
 * whose extras hold the message. It then reads back what the service logged under its tag and the
 * notifications posted to the shadow NotificationManager. receive builds and starts the service,
 * and posted reads what it left behind, so posted is only meaningful after receive.
 */
package com.galtara.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.bubbles.main.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;
import android.R;

/** MyFirebaseMessagingService started with a message, as the messaging SDK starts it. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
	private static List<String> receive(String... extras) {
		Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
		// Extras come as key and value pairs; an odd count reads past the array and throws
		// ArrayIndexOutOfBoundsException.
		for (int k = 0; k < extras.length; k += 2) intent.putExtra(extras[k], extras[k + 1]);
		Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
		// Only the messages logged under the service's tag, in the order they were logged.
		return ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private static List<Notification> posted() {
		// Robolectric gives each test a fresh application, so this list holds only the
		// notifications from the current test's message.
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
	}

	@Test
	public void messageIsLoggedAndItsNotificationOpensTheGame() {
		assertEquals(List.of("From: sender", "Notification Message Body: Play again"),
				receive("from", "sender", "gcm.notification.body", "Play again"));
		assertEquals(1, posted().size());
		assertEquals(R.drawable.sym_def_app_icon, posted().get(0).getSmallIcon().getResId());
		// The saved intent of the content PendingIntent shows where a tap leads: GameActivity,
		// with the action "Notification".
		Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
		assertEquals(GameActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals("Notification", tap.getAction());
	}

	@Test
	public void dataOnlyMessageHasNoBodyLine() {
		assertEquals(List.of("From: sender"), receive("from", "sender", "score", "10"));
		// With no notification body, nothing is logged after the sender line, yet a notification
		// is still expected.
		assertFalse(posted().isEmpty());
	}
}
