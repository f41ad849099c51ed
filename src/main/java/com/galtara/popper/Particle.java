/*
 * Mutable state for one sprite particle: region, position, velocity, rotation, scale, frame and
 * alpha per instance, plus static size, speed and life bounds and a spawn count shared by every
 * particle.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Simple sprite-based particle state used by particle pools and effects.
 */
public final class Particle {
    public static float minSize = 20.0F;
    public static float maxSize = 70.0F;
    public static float minSpeed = 4.0F;
    public static float maxSpeed = 8.0F;
    public static float minLife = 2.0F;
    public static float maxLife = 9.0F;
    public static int spawnCount = 1;

    public TextureRegion region;
    public float posX;
    public float posY;
    public float velX;
    public float velY;
    public float rotation;
    public float scale;
    public int frame;

    public float alpha = 0f;
    public Rectangle velocity = new Rectangle();

    public Particle() {
    }
}
