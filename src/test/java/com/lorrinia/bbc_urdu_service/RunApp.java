/*
 * Drives the app from the command line. start builds an activity from an intent, then prints its
 * title and the state of each view. views lists the children of the form's layout. Each tap looks
 * for its button on the launcher screen only, never on screens opened by earlier taps.
 */
package com.lorrinia.bbc_urdu_service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, doing the device's part: launches the activity that the
 * manifest declares as launcher and prints its screen; then, for each label in
 * -Dtap=LABEL[,LABEL...], taps that button, starts the screen the tap opened and prints it. Last,
 * it prints the latest toast, if any.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry for this package.
		Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// With no property the default "" splits into one empty label. That label, like any empty
		// entry in "A,,B", is skipped below.
		for (String label : System.getProperty("tap", "").split(",")) {
			if (label.isEmpty()) {
				continue;
			}
			View button = null;
			for (View view : views(launcher)) {
				// If several buttons carry the label, the last one found is tapped.
				if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
					button = view;
				}
			}
			if (button == null) {
				System.out.println("No button " + label + " on this screen.");
				continue;
			}
			System.out.println("Tap " + label);
			button.performClick();
			// Returns the intent the tap started, or null if it started none; reading it also
			// removes it from the queue.
			Intent opened = shadowOf(launcher).getNextStartedActivity();
			if (opened == null) {
				System.out.println("The tap opened no screen.");
			} else {
				start(opened);
			}
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static Activity start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the intent names a class that is not an
		// Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("Screen " + screen.getSimpleName() + ", title \"" + activity.getTitle() + "\"");
		for (View view : views(activity)) {
			// Assumes every view other than a WebView is a TextView, such as Button or the banner;
			// any other view would throw ClassCastException.
			String content = view instanceof WebView ? ((WebView) view).getUrl() : "\"" + ((TextView) view).getText() + "\"";
			System.out.println("  " + view.getClass().getSimpleName() + " " + content + (view.isShown() ? ", shown" : ", hidden"));
		}
		return activity;
	}

	private static View[] views(Activity activity) {
		// The first child of the content view is the vertical layout that Form.onCreate installs.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		View[] views = new View[layout.getChildCount()];
		for (int i = 0; i < views.length; i++) {
			views[i] = layout.getChildAt(i);
		}
		return views;
	}
}
