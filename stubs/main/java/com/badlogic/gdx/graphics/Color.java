// Stand-in for libGDX's Color under its real name; the implementation is b.
package com.badlogic.gdx.graphics;

public class Color extends b {
}
