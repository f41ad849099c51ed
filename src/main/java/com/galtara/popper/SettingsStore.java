package com.galtara.popper;

import com.badlogic.gdx.h;
import com.galtara.popper.services.AppInfo;

/**
 * Simple preferences-backed storage for player settings and flags.
 */
public final class SettingsStore {
    private static com.badlogic.gdx.o preferences;

    public static com.badlogic.gdx.o getPreferences() {
        // Opened lazily on first access using the application's preferences name.
        if (preferences == null) {
            preferences = h.a.a(AppInfo.getAppVersion());
        }
        return preferences;
    }

    public static void setSoundEnabled(Boolean isEnabled) {
        // Unboxing a null Boolean throws NullPointerException.
        getPreferences().a("SOUND", isEnabled.booleanValue());

        // Flushes straight away so the sound setting persists even if the app is killed.
        flushPreferences();
    }

    public static void flushPreferences() {
        getPreferences().a();
    }

    public static boolean isShowAds() {
        // Defaults to true when no value has been stored.
        return getPreferences().b("SHOW_ADS", true);
    }

    public static boolean isSoundEnabled() {
        // Sound defaults to on until a value is saved.
        return getPreferences().b("SOUND", true);
    }
}
