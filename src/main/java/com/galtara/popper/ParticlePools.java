/*
 * Creates and holds the particle and debris pools and a linked list of active objects for each,
 * along with an x and y range of 0 to 400 and the atlas region passed in.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.PooledLinkedList;

/**
 * Holder of reusable object pools for particles and debris used by effects.
 */
public final class ParticlePools {

    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public Pool<Particle> particlePool;
    public PooledLinkedList<Particle> activeParticles;
    public Pool<Debris> debrisPool;
    public PooledLinkedList<Debris> activeDebris;

    private TextureRegion[] regions = null;
    private TextureRegion atlas;

    public ParticlePools(TextureRegion atlas) {
        this.atlas = atlas;

        minX = 0;
        maxX = 400;
        minY = 0;
        maxY = 400;
        particlePool = new ParticlePool(this);
        activeParticles = new PooledLinkedList<>(400);
        // maxY, already set to 400, serves as both debris pool capacities and the active debris
        // list size, so changing maxY earlier resizes them too.
        debrisPool = new DebrisPool(this, maxY, maxY);
        activeDebris = new PooledLinkedList<>(maxY);

    }
}
