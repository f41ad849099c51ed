/*
 * Sends game analytics to Google Analytics through a Tracker and to Firebase through
 * FirebaseAnalytics; Builder supplies both, and either may be left null. User properties,
 * level-ups and content selections go to Firebase only, screen views go to the Tracker only, and
 * logEvent sends to whichever backend is present. Every method except logWatching skips a backend
 * that is null.
 */
package com.galtara.services;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.internal.ai;
import com.google.android.gms.measurement.internal.al;
import com.galtara.popper.services.Analytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTracker implements Analytics.AnalyticsLogger {

    /**
     * The fields are public and unchecked, so callers set only the backends they have.
     * ReferalIntentReciever sets both; NotificationAlarmReceiver sets only Firebase.
     */
    public static final class Builder {

        public Tracker tracker;
        public FirebaseAnalytics firebaseAnalytics;

        public final AnalyticsTracker build() {
            return new AnalyticsTracker(
                    tracker,
                    this.firebaseAnalytics);
        }
    }

    protected AnalyticsTracker(Tracker tracker, FirebaseAnalytics firebaseAnalytics) {
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void logUserProperty(Analytics.EventParam prop, String value) {
        // The name passes through three checks. If the first or third check fails, errorCode stays
        // 6; if the second fails, it becomes 15. Only when all three pass does it become 0, and
        // only then is the value written.
        int errorCode = 6;
        int defaultLength = 0;
        if (firebaseAnalytics != null) {
            FirebaseAnalytics t = firebaseAnalytics;
            String key = prop.value;
            AppMeasurement appMeasurement = t.a.f;
            // validate the property name before setting the value
            ai validator = appMeasurement.a.i();
            if (validator.a("user property", key)) {
                if (!validator.a("user property", AppMeasurement.g.a, key)) {
                    errorCode = 15;
                } else if (validator.a("user property", al.d(), key)) {
                    errorCode = 0;
                }
            }
            // For a rejected name, the value is not set. Instead, the error call receives
            // errorCode, the key after ai.a(key, al.d(), true), and the key length, which is 0 for
            // a null key.
            if (errorCode != 0) {
                appMeasurement.a.i();
                String truncatedKey = ai.a(key, al.d(), true);
                int length = key != null ? key.length() : defaultLength;
                appMeasurement.a.i().a(errorCode, "", truncatedKey, length);
            } else {
                // Only a name that passed every check reaches this call, always with the fixed
                // origin string app.
                appMeasurement.a("app", key, value);
            }
        }
    }

    @Override
    public final void logWatching(String screen) {
        // Requires a Tracker: unlike the other methods, this one has no null check.
        tracker.set("", screen);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public final void logLevelUp(String name, int level) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // The int level is widened to a long for the bundle.
            bundle.putLong("level", level);
            bundle.putString("character", name);
            firebaseAnalytics.logEvent("level_up", bundle);

            // Also logs a select_content event. For example, a level-up of hero to level 3 sends
            // level_up plus select_content with category hero_Level and id 3.
            logSelectContent(name + "_Level", String.valueOf(level));
        }
    }

    @Override
    public final void logSelectContent(String category, String id) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", id);
            bundle.putString("content_type", category);
            // Every selection carries a fixed value of 1.
            bundle.putLong("value", 1l);

            firebaseAnalytics.logEvent("select_content", bundle);
        }
    }

    @Override
    public final void logEvent(String category, String action, String label, Long value) {
        if (tracker != null) {
            Tracker t = tracker;
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
            eventBuilder.set("", category);
            eventBuilder.set("", action);
            eventBuilder.set("", label);
            // value must not be null here, because Long.toString unboxes it. Firebase never
            // receives the value.
            eventBuilder.set("", Long.toString(value));
            t.send(eventBuilder.build());
        }
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("action", action);
            bundle.putString("label", label);

            // Firebase gets the category as the event name with spaces turned into underscores, so
            // Level Up becomes Level_Up.
            firebaseAnalytics.logEvent(category.replaceAll(" ", "_"), bundle);
        }
    }
}
