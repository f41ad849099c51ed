// Stand-in for libGDX's scene2d Group under its long name: see e.
package com.badlogic.gdx.scenes.scene2d;

public class Group extends e {
}
