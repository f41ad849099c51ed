package com.galtara.popper;

final class DebrisPool extends com.badlogic.gdx.utils.Pool {
    final ParticlePools pools;

    DebrisPool(ParticlePools pools, int initialCapacity, int maxCapacity) {
        // Capacities come from the caller. ParticlePools passes maxY for both.
        super(initialCapacity, maxCapacity);
        this.pools = pools;
    }

    @Override
    protected final Object newObject() {
        return new Debris();
    }

}
