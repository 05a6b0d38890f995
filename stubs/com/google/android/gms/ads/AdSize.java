/*
 * Stand-in for the ad service's AdSize (the real ad service can't be reached here): only the size
 * CustomSettingTheme asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/** A full-width banner; heightDp is the height the stand-in banner takes. */
	public static final AdSize SMART_BANNER = new AdSize(50);

	/**
	 * Fixed at 50 here; the real smart banner's height follows the screen.
	 */
	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
