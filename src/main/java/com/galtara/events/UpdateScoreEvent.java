/*
 * Score event tagged UPDATE_SCORE that adds totalScore next to score; reset zeroes both.
 */
package com.galtara.events;

public class UpdateScoreEvent extends ScoreEvent {

    public int totalScore;

    @Override
    public final void reset() {
        super.reset();
        totalScore = 0;
    }

    @Override
    public final Object getType() { return EventType.UPDATE_SCORE; }
}
