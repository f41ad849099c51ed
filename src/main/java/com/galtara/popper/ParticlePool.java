/*
 * Pool that creates a new Particle on demand, with an initial capacity of 400 and at most 400 free
 * objects kept.
 */
package com.galtara.popper;

import com.badlogic.gdx.utils.Pool;

final class ParticlePool extends Pool {
    final ParticlePools pools;

    ParticlePool(ParticlePools pools) {
        super(400, 400);
        this.pools = pools;
    }

    @Override
    protected final Object newObject() {
        return new Particle();
    }

}
