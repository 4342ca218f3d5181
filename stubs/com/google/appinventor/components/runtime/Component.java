package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component: what raises events, a screen or one of its components.
 */
public interface Component {
}
