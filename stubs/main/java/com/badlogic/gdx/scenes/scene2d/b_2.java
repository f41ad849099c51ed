// Stand-in for libGDX's scene2d Actor under its short name: see Actor.
package com.badlogic.gdx.scenes.scene2d;

public class b_2 extends Actor {
}
