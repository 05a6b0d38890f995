/*
 * Stand-in for the ad service's AdListener (the real ad service can't be reached here).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
