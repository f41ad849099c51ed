// Stand-in for libGDX's TextureLoader (short name p); b holds the texture parameters.
package com.badlogic.gdx.a.a;

public class p {
	/** texture parameters: f min filter, g mag filter */
	public static class b {
		public com.badlogic.gdx.graphics.o.a_2 f, g;
	}
}
