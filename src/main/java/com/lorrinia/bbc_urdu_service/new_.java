/*
 * Screen that loads the address it was opened with and carries an ad banner. During $define the
 * banner's property lambda hides it, and the after-creation lambda sets the title "News". Then
 * Initialize loads the start value into WebViewer1 and requests an ad. AdLoaded makes the banner
 * visible again, so the banner appears only once an ad is reported.
 */
package com.lorrinia.bbc_urdu_service;

import com.google.appinventor.components.runtime.AdMob_Banner;
import com.google.appinventor.components.runtime.WebViewer;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen new: shows the page whose address it was opened with, above an ad banner that shows once
 * its ad has loaded.
 */
public class new_ extends Screen {
	/**
	 * Public and named like the components, because $define assigns them through getField by name.
	 */
	public WebViewer WebViewer1;
	public AdMob_Banner AdMob_Banner1;

	public new_() {
		new$frame frame = new new$frame();
		// The frame's $main refers to this screen.
		frame.$main = this;
		// This binding is what the container name "new" resolves to, and what dispatchEvent
		// compares for the screen's own Initialize.
		addToFormEnvironment(Symbol.valueOf("new"), this);
		addToFormDoAfterCreation(new ModuleMethod(frame, 18, "lambda3"));
		addHandler(frame, 19, "new", "Initialize");
		// Boolean.FALSE marks no property lambda; $define applies only ModuleMethod inits.
		addToComponents("new", WebViewer.class, "WebViewer1", Boolean.FALSE);
		addToComponents("new", AdMob_Banner.class, "AdMob_Banner1", new ModuleMethod(frame, 21, "lambda5"));
		addHandler(frame, 22, "AdMob_Banner1", "AdLoaded");
	}

	static Object lambda2() {
		return lambda3();
	}

	static Object lambda3() {
		// A static method reaches the screen through the active form, which is the form whose
		// onCreate ran last.
		getActiveForm().Title("News");
		return Values.empty;
	}

	static Object lambda4() {
		return lambda5();
	}

	static Object lambda5() {
		((new_) getActiveForm()).AdMob_Banner1.Visible(false);
		return Values.empty;
	}

	public Object new$Initialize() {
		// getStartValue yields "" when the screen was opened without a start value, for example
		// when launched directly.
		WebViewer1.GoToUrl(getStartValue());
		// LoadAd dispatches AdLoaded before returning, so the banner is already visible when
		// Initialize ends.
		AdMob_Banner1.LoadAd();
		return Values.empty;
	}

	public Object AdMob_Banner1$AdLoaded() {
		AdMob_Banner1.Visible(true);
		return Values.empty;
	}
}
