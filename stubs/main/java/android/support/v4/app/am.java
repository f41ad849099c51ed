// Stand-in for the support library's NotificationCompat: d is the builder (icon, title, text, auto-cancel, content intent d)
// built over android.app.Notification.Builder on a default channel.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class am {
	public static class d {
		static final String CHANNEL = "default";

		private final Context context;
		private int icon;
		private CharSequence title;
		private CharSequence text;
		private boolean autoCancel;
		public PendingIntent d;

		public d(Context context) {
			this.context = context;
		}

		public d a(int icon) {
			this.icon = icon;
			return this;
		}

		public d a(CharSequence title) {
			this.title = title;
			return this;
		}

		public d b(CharSequence text) {
			this.text = text;
			return this;
		}

		/** Cancels the notification when tapped. */
		public d a() {
			this.autoCancel = true;
			return this;
		}

		public Notification b() {
			Notification.Builder builder;
			if (Build.VERSION.SDK_INT >= 26) {
				context.getSystemService(NotificationManager.class).createNotificationChannel(
						new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
				builder = new Notification.Builder(context, CHANNEL);
			} else {
				builder = new Notification.Builder(context);
			}
			return builder.setSmallIcon(icon).setContentTitle(title).setContentText(text)
					.setAutoCancel(autoCancel).setContentIntent(d).build();
		}
	}
}
