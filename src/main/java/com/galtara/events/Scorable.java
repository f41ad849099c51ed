/*
 * Implemented by events that expose a score through getScore.
 */
package com.galtara.events;

public interface Scorable {
    int getScore();
}
