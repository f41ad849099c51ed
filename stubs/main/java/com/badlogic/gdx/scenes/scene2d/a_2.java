// Stand-in for libGDX's scene2d Action under its short name: see Action.
package com.badlogic.gdx.scenes.scene2d;

public abstract class a_2 extends Action {
}
