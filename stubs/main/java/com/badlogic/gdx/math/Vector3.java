// Stand-in for libGDX's Vector3.
package com.badlogic.gdx.math;

public class Vector3 {
	public float x;
	public float y;
	public float z;
}
