package com.galtara.events;

/**
 * Score update event carrying a delta alongside the score; a clears both.
 */
public class UpdateScoreEvent extends ScoreEvent {

    public int delta;

    @Override
    public final void reset() {
        super.reset();
        delta = 0;
    }

    @Override
    public final Object getType() { return EventType.UPDATE_SCORE; }
}
