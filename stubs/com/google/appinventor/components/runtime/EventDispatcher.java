package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for App Inventor's EventDispatcher: hands a component's event to each screen that
 * registered that event name for one of its components, and says whether one handled it.
 */
public final class EventDispatcher {
	private record Registration(Form form, String componentName) {
	}

	private static final Map<String, List<Registration>> registrations = new HashMap<>();

	private EventDispatcher() {
	}

	public static void registerEventForDelegation(Form form, String componentName, String eventName) {
		registrations.computeIfAbsent(eventName, key -> new ArrayList<>()).add(new Registration(form, componentName));
	}

	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		boolean handled = false;
		for (Registration registration : registrations.getOrDefault(eventName, List.of())) {
			handled |= registration.form().dispatchEvent(component, registration.componentName(), eventName, args);
		}
		return handled;
	}
}
