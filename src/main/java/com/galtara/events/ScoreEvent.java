/*
 * Pooled base for events carrying one score; reset, which the pool calls when an instance is
 * freed, zeroes it.
 */
package com.galtara.events;

public abstract class ScoreEvent extends PooledEvent implements Scorable {

    public int score;

    @Override
    public void reset() {
        score = 0;
    }

    @Override
    public final int getScore() {
        return score;
    }
}
