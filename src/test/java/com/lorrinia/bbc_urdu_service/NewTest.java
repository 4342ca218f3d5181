/*
 * Walks the path from the launcher to a topic page. Tapping World on topics records an intent, and
 * building new_ from that intent runs its whole lifecycle. The test then checks the loaded address
 * and that the banner, hidden by its property lambda, was shown again by AdLoaded.
 */
package com.lorrinia.bbc_urdu_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewTest {
	@Test
	public void loadsTopicPageAndShowsBannerOnceAdLoaded() {
		topics topics = Robolectric.buildActivity(topics.class).setup().get();
		topics.Button2.performClick();
		// The intent the tap started carries the start value that new_ reads in Initialize.
		new_ screen = Robolectric.buildActivity(new_.class, shadowOf(topics).getNextStartedActivity()).setup().get();
		assertEquals("https://www.bbc.com/urdu/world", shadowOf(screen.WebViewer1).getLastLoadedUrl());
		// isShown holds only if AdLoaded ran after the property lambda had hidden the banner.
		assertTrue(screen.AdMob_Banner1.isShown());
	}
}
