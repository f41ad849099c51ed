// Stand-in for libGDX's Gdx (short name h): the static access points to the backend's objects.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGL;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

public class h {
	public static a_2 a, app;
	public static AndroidGraphics b;
	public static AndroidInput d;
	public static AndroidFiles e, files;
	public static n f;
	public static AndroidGL g;
	public static AndroidAudio audio;
}
