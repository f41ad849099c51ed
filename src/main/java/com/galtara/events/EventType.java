/*
 * Type tags that events return from getType, telling listeners which kind of event arrived.
 */
package com.galtara.events;

public enum EventType {

    WIN_GAME,
    LOSE_GAME,

    START_GAME,
    RESTART,

    UPDATE_SCORE,
    UPDATE_MOVES,
    MOVES_OVER,
    BACK_PRESS,
    KEYBOARD_PRESS,
    RESET_SCORE,

    EXIT_GAME
}
