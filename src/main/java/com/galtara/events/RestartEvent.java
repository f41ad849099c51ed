/*
 * Round event tagged RESTART, holding only the inherited counter and score.
 */
package com.galtara.events;

public class RestartEvent extends RoundEvent {

    @Override
    public final Object getType() { return EventType.RESTART; }
}
