/*
 * Routes analytics calls through a single static AnalyticsLogger, creating a console-printing
 * LoggingAnalytics on first use when none was assigned. The static helpers forward to that logger:
 * logEvent goes to logWatching, logSelectContent passes straight through, and trackEvent goes to
 * the four-argument logEvent. EventParam supplies the string keys used for user properties.
 * Assigning instance before the first call replaces the default logger for every later call.
 */
package com.galtara.popper.services;

public final class Analytics {
    public static AnalyticsLogger instance;

    /**
     * Returns the assigned logger, or creates and stores a LoggingAnalytics the first time
     * instance is null, so later calls reuse that same object.
     */
    public static AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new LoggingAnalytics();
        }
        return instance;
    }


    /**
     * Passes id to logWatching, so it is reported as the screen being watched rather than as a
     * named event.
     */
    public static void logEvent(String id) {
        getInstance().logWatching(id);
    }


    public static void logSelectContent(String itemCategory, String itemId) {
        getInstance().logSelectContent(itemCategory, itemId);
    }


    /**
     * Forwards all four values unchanged; eventVal may be null, and the default logger then prints
     * the word null in its place.
     */
    public static void trackEvent(String eventName, String eventCat, String eventLab, Long eventVal) {
        getInstance().logEvent(eventName, eventCat, eventLab,eventVal);
    }

    /**
     * Backend contract for analytics; LoggingAnalytics implements every method by printing to
     * standard output.
     */
    public interface AnalyticsLogger {
        void logUserProperty(EventParam groupA, String s);

        //        indicates what the user is currently watching
        void logWatching(String screen);

        void logLevelUp(String game, int level);

        void logSelectContent(String itemCategory, String itemId);

        void logEvent(String name, String category, String label, Long value);
    }

    public enum EventParam {
        DIFFICULTY_LEVEL("difficulty_level"), BUBBLE_SIZE("bubble_size"),
        START_BUBBLE_SIZE("start_bubble_size"), START_DIFFICULTY_LEVEL("start_difficulty_level"), START_GAME_MODE("start_game_mode"), SOUND_PREFERENCE("sound_preference"), START_CLASSIC("start_classic"), WIN_CLASSIC("win_classic"), NEW_GAME_CLASSIC("new_game_classic"), LOSE_CLASSIC("lose_classic"), START_ARCADE("start_arcade"), ARCADE_LEVEL("level_arcade"), START_PUZZLE("start_puzzle"), PUZZLE_LEVEL("level_puzzle"), START_BLASTER("start_blaster"), BLASTER_LEVEL("level_blaster"), START_POPPER("start_popper"), POPPER_LEVEL("level_popper"), FIRST_SESSION_TIME("first_session_time"), GROUP("group"), SIGN_UP_METHOD("sign_up_method");

        /**
         * The lowercase key string that LoggingAnalytics prints for logUserProperty.
         */
        public final String value;

        EventParam(String value) {
            this.value = value;
        }
    }

    public final static class LoggingAnalytics implements AnalyticsLogger {
        @Override
        public void logUserProperty(EventParam element, String value) {
            System.out.println("Logging user property: " + element.value + " " + value);
        }

        @Override
        public void logWatching(String screenName) {
            System.out.println("User is currently watching " + screenName);
        }

        @Override
        public void logLevelUp(String mode, int currentLevel) {
            System.out.println("Logging  level up CE: " + mode + " " + currentLevel);

        }

        @Override
        public void logSelectContent(String itemCategory, String itemId) {
            System.out.println("Logging  Select Content CE: " + itemCategory + " " + itemId + " " + 1);

        }

        @Override
        public void logEvent(String name, String category, String label, Long value) {
            System.out.println("Logging CE: " + name + " " + category + " " + label + " " + value);
        }
    }
}
