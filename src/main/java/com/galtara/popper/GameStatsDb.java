/*
 * Reads per-mode progress stored as JSON strings in libGDX Preferences, keyed by the mode name;
 * nothing here writes it back. loadEntry parses the stored entry, or starts an empty one when the
 * key is absent, then raises its last passed level to the value kept in the settings preferences.
 * getLastPassedLevelNum repeats that whole load on every call.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.JsonReader;

public final class GameStatsDb {

    private Json json;

    public GameStatsDb() {
        json = new Json();
        // Lets stored JSON contain fields GameEntry lacks without failing to parse.
        json.ignoreUnknownFields = true;
    }

    public static class LevelEntry {
        public boolean won;
        public int highscore;
        public long startTime;
    }

    public final GameEntry loadEntry(String mode) {
        Preferences prefs = Gdx.app.getPreferences("com.galtara.classicbubbles.GAME_ENTRIES");
        GameEntry entry = prefs.contains(mode)
                ? json.readValue(
                        GameEntry.class,
                        null,
                        new JsonReader().parse(prefs.getString(mode)))
                : new GameEntry();
        // Takes the larger of both sources: stored 4 and setting 7 give 7; a missing setting reads
        // as 0 and leaves the stored value.
        entry.lastPassedLevelNum = Math.max(entry.lastPassedLevelNum,
                SettingsStore.getPreferences().getInteger("PopperLastLevel"));
        return entry;
    }

    public final int getLastPassedLevelNum(String mode) {
        return loadEntry(mode).lastPassedLevelNum;
    }

    public static class GameEntry {
        public int lastPassedLevelNum;
    }
}
