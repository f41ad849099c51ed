/*
 * Implemented by events that expose a move count through getMoves.
 */
package com.galtara.events;

public interface MovesCountable {
    int getMoves();
}
