/*
 * Score event tagged RESET_SCORE with an extra value score2; reset zeroes both, and toString
 * prints score2 under the label score.
 */
package com.galtara.events;

public class ResetScoreEvent extends ScoreEvent {

    public int score2;

    @Override
    public final void reset() {
        super.reset();
        score2 = 0;
    }

    @Override
    public final Object getType() { return EventType.RESET_SCORE; }

    @Override
    public String toString() {
        return "{score = " + score2 + "}";
    }
}
