// Stand-in for libGDX's JsonReader under its real name; the implementation is l.
package com.badlogic.gdx.utils;

public class JsonReader extends l {
}
