/*
 * Tests Screen's event dispatch and error handling on a created topics screen. It uses the frame
 * behind the Button1 Click handler to rebind a handler and to call frame procedures directly.
 */
package com.lorrinia.bbc_urdu_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets a freshly created screen.
	 */
	private final topics screen = Robolectric.buildActivity(topics.class).setup().get();
	/**
	 * The frame is reached through the ModuleMethod that addHandler bound for Button1 Click.
	 */
	private final ModuleBody frame = ((ModuleMethod) screen.lookupHandler("Button1", "Click")).module;

	@Test
	public void eventWithNoHandlerIsNotHandled() {
		// No "Button1$LongClick" binding exists, so the event is reported as not handled.
		assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "LongClick", new Object[0]));
	}

	@Test
	public void errorInHandlerIsToastedAndLogged() {
		// Rebinding replaces the real handler with one of selector 99. The expected message is the
		// one ModuleBody's fallback apply0 builds for that selector and name.
		screen.addToFormEnvironment(Symbol.valueOf("Button1$Click"), new ModuleMethod(frame, 99, "broken"));
		// Returns true even though the handler throws, because processException has already
		// reported it.
		assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
		String message = "no procedure broken of selector 99 takes 0 arguments";
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		// The tag is "topics" because androidLogForm uses the runtime class's simple name.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("topics");
		assertEquals(message, logs.get(logs.size() - 1).msg);
	}

	@Test
	public void frameRaisesWrongTypeNamingProcedureAndPosition() {
		// Applies selector 4 to a String and expects the frame to report a WrongType that names
		// the procedure and argument position 1.
		WrongType error = assertThrows(WrongType.class, () -> frame.apply1(new ModuleMethod(frame, 4, "lookup-in-form-environment"), "Button1"));
		assertEquals("argument 1 (Button1) to lookup-in-form-environment has the wrong type", error.getMessage());
	}
}
