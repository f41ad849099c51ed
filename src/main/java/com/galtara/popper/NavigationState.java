/*
 * Holds one lazily created instance that records the current Screen and two integer indices.
 * getInstance builds it on first use with MAIN_MENU and zero indices, and setScreen replaces all
 * three values together.
 */
package com.galtara.popper;

/**
 * Keeps track of the current high-level screen selection and related indices.
 */
public final class NavigationState {
    private static NavigationState instance;
    private Screen currentScreen;

    private int screenX;
    private int screenY;

    private NavigationState(Screen screen) {
        this.currentScreen = screen;
        this.screenX = 0;
        this.screenY = 0;
    }

    public static NavigationState getInstance() {
        if (instance == null) {
            instance = new NavigationState(Screen.MAIN_MENU);
        }
        return instance;
    }

    /**
     * breakoutId is stored as screenX and arkanoidId as screenY; both are overwritten on every
     * call, even when only the screen needs to change.
     */
    public final void setScreen(Screen screen, int breakoutId, int arkanoidId) {
        this.currentScreen = screen;

        this.screenX = breakoutId;
        this.screenY = arkanoidId;
    }

    public enum Screen {
        MAIN_MENU("main menu"),
        OTHER("other"),
        PUZZLE("puzzle"),
        ARCADE("arcade"),
        CLASSIC("classic"),
        BLASTER("blaster"),
        POPPER("popper");

        private String label;

        Screen(String label) {
            this.label = label;
        }
    }
}
