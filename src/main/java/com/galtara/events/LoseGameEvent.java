/*
 * Round event tagged LOSE_GAME that adds a move count; reset zeroes moves, then counter and score
 * through RoundEvent.
 */
package com.galtara.events;

public final class LoseGameEvent extends RoundEvent implements MovesCountable {

    public int moves;

    @Override
    public final void reset() {
        moves = 0;
        super.reset();
    }

    @Override
    public final Object getType() { return EventType.LOSE_GAME; }

    @Override
    public final int getMoves() {
        return moves;
    }
}
