/*
 * Pool that creates a new Debris whenever no free one is available, sized by the initial and
 * maximum capacities ParticlePools passes in.
 */
package com.galtara.popper;

import com.badlogic.gdx.utils.Pool;

final class DebrisPool extends Pool {
    final ParticlePools pools;

    DebrisPool(ParticlePools pools, int initialCapacity, int maxCapacity) {
        super(initialCapacity, maxCapacity);
        this.pools = pools;
    }

    @Override
    protected final Object newObject() {
        return new Debris();
    }

}
