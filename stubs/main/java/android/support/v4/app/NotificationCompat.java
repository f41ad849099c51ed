// Stand-in for the support library's NotificationCompat: its Builder (icon, title, text, auto-cancel, content intent)
// built over android.app.Notification.Builder on a default channel.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationCompat {
	public static class Builder {
		static final String CHANNEL = "default";

		private final Context context;
		private int icon;
		private CharSequence title;
		private CharSequence text;
		private boolean autoCancel;
		public PendingIntent mContentIntent;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setSmallIcon(int icon) {
			this.icon = icon;
			return this;
		}

		public Builder setContentTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder setContentText(CharSequence text) {
			this.text = text;
			return this;
		}

		/** Cancels the notification when tapped. */
		public Builder setAutoCancel() {
			this.autoCancel = true;
			return this;
		}

		public Notification build() {
			Notification.Builder builder;
			// On API 26 and above this stub creates a channel named "default" and builds on it,
			// unlike the support library's builder, which creates no channel itself.
			if (Build.VERSION.SDK_INT >= 26) {
				context.getSystemService(NotificationManager.class).createNotificationChannel(
						new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
				builder = new Notification.Builder(context, CHANNEL);
			} else {
				builder = new Notification.Builder(context);
			}
			return builder.setSmallIcon(icon).setContentTitle(title).setContentText(text)
					.setAutoCancel(autoCancel).setContentIntent(mContentIntent).build();
		}
	}
}
