/*
 * Round event tagged WIN_GAME with a move count; reset zeroes moves, then counter and score
 * through RoundEvent.
 */
package com.galtara.events;

public class WinGameEvent extends RoundEvent implements MovesCountable {

    public int moves;

    @Override
    public void reset() {
        moves = 0;
        super.reset();
    }

    @Override
    public final Object getType() { return EventType.WIN_GAME; }

    @Override
    public int getMoves() {
        return moves;
    }
}
