package com.google.ads;

/**
 * Stand-in for the ad service's banner size: only the size MainActivity asks for.
 */
public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
