package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad service's banner view. It takes the banner's room and shows no ad; a loaded
 * request is kept as the view's tag.
 */
public class AdView extends View {

	private final AdSize size;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.size = size;
	}

	public void loadAd(AdRequest request) {
		setTag(request);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Raw pixels here, unlike the real banner's 320x50 dp scaled by density.
		setMeasuredDimension(size.width, size.height);
	}
}
