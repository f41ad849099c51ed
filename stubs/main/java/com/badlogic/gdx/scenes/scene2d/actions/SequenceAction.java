// Stand-in for libGDX's SequenceAction under its long name: see scene2d.a.l.
package com.badlogic.gdx.scenes.scene2d.actions;

public class SequenceAction extends com.badlogic.gdx.scenes.scene2d.a.l {
}
