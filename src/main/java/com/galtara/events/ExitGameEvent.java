/*
 * Pooled score event tagged EXIT_GAME, carrying only the inherited score.
 */
package com.galtara.events;

public class ExitGameEvent extends ScoreEvent {
    @Override
    public final Object getType() { return EventType.EXIT_GAME; }
}
