/*
 * Score event tagged START_GAME that also carries a move count; reset zeroes moves and then the
 * score.
 */
package com.galtara.events;

public class StartGameEvent extends ScoreEvent implements MovesCountable {

    public int moves;

    @Override
    public void reset() {
        moves = 0;
        super.reset();
    }

    @Override
    public final Object getType() { return EventType.START_GAME; }

    @Override
    public final int getMoves() {
        return moves;
    }
}
