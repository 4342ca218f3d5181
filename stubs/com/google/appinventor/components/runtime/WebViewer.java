package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's WebViewer: an Android WebView that takes the screen's free height.
 */
public class WebViewer extends WebView implements Component {
	public WebViewer(Form container) {
		super(container);
		container.$add(this);
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void GoToUrl(String url) {
		loadUrl(url);
	}
}
