// Stand-in for libGDX's Gdx: the static access points to the backend's objects.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

public class Gdx {
	public static Application app;
	public static AndroidGraphics graphics;
	public static AndroidInput input;
	public static AndroidFiles files;
	public static Net net;
	public static AndroidGL20 gl;
	public static AndroidAudio audio;
}
