package com.galtara.popper;

/**
 * Holder of reusable object pools for particles and debris used by effects.
 */
public final class ParticlePools {

    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public com.badlogic.gdx.utils.Pool<Particle> particlePool;
    public com.badlogic.gdx.utils.PooledLinkedList<Particle> activeParticles;
    public com.badlogic.gdx.utils.Pool<Debris> debrisPool;
    public com.badlogic.gdx.utils.PooledLinkedList<Debris> activeDebris;

    private com.badlogic.gdx.graphics.g2d.TextureRegion[] regions = null;
    private com.badlogic.gdx.graphics.g2d.TextureRegion atlas;

    public ParticlePools(com.badlogic.gdx.graphics.g2d.TextureRegion atlas) {
        this.atlas = atlas;

        minX = 0;
        // Bounds default to a 400 by 400 area.
        maxX = 400;
        minY = 0;
        maxY = 400;
        particlePool = new ParticlePool(this);
        activeParticles = new com.badlogic.gdx.utils.PooledLinkedList<>(400);
        // maxY (400) is passed as both the initial and the maximum capacity of the debris pool, so
        // the debris sizes follow maxY.
        debrisPool = new DebrisPool(this, maxY, maxY);
        activeDebris = new com.badlogic.gdx.utils.PooledLinkedList<>(maxY);

    }
}
