// Stand-in for AdMob's AdSize: width and height in dp (width -1 = the full width).
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Height is fixed at 50 dp here; AdMob's smart banner uses auto height (-2).
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	public final int width;
	public final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
