/*
 * Holds mutable static settings: one ad on/off flag and two ad unit identifier strings.
 */
package torbenia.keyboard.themes;

public class arrowconst {

	public static boolean isActive_adMob = true;

	public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
	public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
