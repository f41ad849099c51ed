// Stand-in for libGDX's Gdx under its real name: the same statics as h.
package com.badlogic.gdx;

public class Gdx extends h {
}
