/*
 * Reads and writes player settings in a libGDX Preferences store named by AppInfo.getAppVersion(),
 * which is opened on first access and cached in a static field.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.services.AppInfo;
import com.badlogic.gdx.Preferences;

/**
 * Simple preferences-backed storage for player settings and flags.
 */
public final class SettingsStore {
    private static Preferences preferences;

    public static Preferences getPreferences() {
        if (preferences == null) {
            preferences = Gdx.app.getPreferences(AppInfo.getAppVersion());
        }
        return preferences;
    }

    public static void setSoundEnabled(Boolean isEnabled) {
        // A null argument throws NullPointerException when it is unboxed; each change is flushed
        // at once so it is written to storage.
        getPreferences().putBoolean("SOUND", isEnabled.booleanValue());

        flushPreferences();
    }

    public static void flushPreferences() {
        getPreferences().flush();
    }

    public static boolean isShowAds() {
        return getPreferences().getBoolean("SHOW_ADS", true);
    }

    public static boolean isSoundEnabled() {
        return getPreferences().getBoolean("SOUND", true);
    }
}
