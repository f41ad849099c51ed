/*
 * Pooled base for round events carrying counter and score; reset zeroes both, so subclass resets
 * call super.reset to clear them too.
 */
package com.galtara.events;

public abstract class RoundEvent extends PooledEvent implements RoundScorable {

    public int counter;
    public int score;

    @Override
    public void reset() {
        counter = 0;
        score = 0;
    }

    @Override
    public final int getScore() {
        return score;
    }
}
