/*
 * Records whether sound is enabled as an analytics user property, sent as "true" or "false";
 * prefix is a shared string that starts as "new_".
 */
package com.galtara.popper;

import com.galtara.popper.services.Analytics;

public final class SoundPreferences
{
    public static String prefix;
    
    static {
        SoundPreferences.prefix = "new_";
    }
    
    public static void saveSoundPreference() {
        final Analytics.EventParam eventType = Analytics.EventParam.SOUND_PREFERENCE;
        final String value = String.valueOf(SettingsStore.isSoundEnabled());
        Analytics.getInstance().logUserProperty(eventType, value);
    }
}
