// Stand-in for libGDX's Actions under its long name: see scene2d.a.a_2.
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends com.badlogic.gdx.scenes.scene2d.a.a_2 {
}
