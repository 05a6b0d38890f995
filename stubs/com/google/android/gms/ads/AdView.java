/*
 * Stand-in for the ad service's banner (the real ad service can't be reached here): a grey bar
 * of the banner's height that marks where the ad would show.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdSize(AdSize size) {
		setMinimumHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Only logs here; the real banner fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "Banner loaded: " + adUnitId);
	}
}
