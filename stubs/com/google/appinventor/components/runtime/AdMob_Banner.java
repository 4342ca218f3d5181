package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the AdMob banner extension, an ad service that is not rebuilt here: a solid
 * box with the word "Ad", whose LoadAd reports AdLoaded at once.
 */
public class AdMob_Banner extends TextView implements Component {
	public AdMob_Banner(Form container) {
		super(container);
		container.$add(this);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void Visible(boolean visible) {
		setVisibility(visible ? VISIBLE : GONE);
	}

	public void LoadAd() {
		EventDispatcher.dispatchEvent(this, "AdLoaded");
	}
}
