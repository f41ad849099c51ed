/*
 * Defines the single POPPER game mode. Its levelCount comes from PieceTable.count() when the enum
 * is first initialised, and getPrefKey combines GameConfig.keyPrefix with its display name.
 */
package com.galtara.popper;

import com.galtara.popper.board.PieceTable;

/**
 * Enum of game modes.
 */
public enum GameMode {
    POPPER("Popper", "Popper", PieceTable.count(), GameModeKey.POPPER);

    private String displayName;
    private String analyticsId;
    private GameModeKey variant;
    private int selectedIndex;
    public int levelCount;
    private boolean unlocked;

    GameMode(String defaultName, String defaultId, int unlockCost, GameModeKey key) {
        this.displayName = defaultName;
        this.analyticsId = defaultId;
        this.variant = key;
        this.selectedIndex = -1;
        this.levelCount = unlockCost;
        this.unlocked = false;
    }

    /**
     * With the default prefix this returns "Popper_Popper" for POPPER; the prefix is read on every
     * call.
     */
    public final String getPrefKey() {
        return GameConfig.keyPrefix + displayName;
    }

    public enum GameModeKey {
        POPPER("popper");

        private String value;

        GameModeKey(String label) {
            this.value = label;
        }
    }
}
