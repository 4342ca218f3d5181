/*
 * Checks the launcher end to end. The manifest launches topics, and Initialize sets its title. The
 * six buttons appear in constructor order with their labels, and each tap starts new_ with the
 * address built from its lower-cased label.
 */
package com.lorrinia.bbc_urdu_service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
	@Test
	public void launcherShowsTopicsAndEachTapOpensItsPage() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher entry must name the topics class.
		assertEquals(topics.class.getName(), launch.getComponent().getClassName());
		topics screen = Robolectric.buildActivity(topics.class, launch).setup().get();
		// The title set by Initialize, not the after-creation "topics", is the one expected.
		assertEquals("Urdu news topics", screen.getTitle());
		ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		String[] labels = {"Pakistan", "World", "Regional", "Sport", "Entertainment", "Science"};
		// Exactly six children, in the order the constructor's loop added the buttons.
		assertEquals(labels.length, layout.getChildCount());
		for (int i = 0; i < labels.length; i++) {
			Button button = (Button) layout.getChildAt(i);
			assertEquals(labels[i], button.getText().toString());
			button.performClick();
			// Reading the intent consumes it, so each pass of the loop sees only its own tap's
			// intent.
			Intent opened = shadowOf(screen).getNextStartedActivity();
			assertEquals(new_.class.getName(), opened.getComponent().getClassName());
			// No setup call is made, so new_ is never created; getStartValue reads the intent's
			// extra only.
			assertEquals("https://www.bbc.com/urdu/" + labels[i].toLowerCase(), Robolectric.buildActivity(new_.class, opened).get().getStartValue());
		}
	}
}
