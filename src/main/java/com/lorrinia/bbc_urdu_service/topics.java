/*
 * Launcher screen with six buttons. Each button gets its label from a property lambda and opens
 * screen new_ on click, with its topic's page address as start value. After creation the title is
 * set to "topics". Initialize runs later and replaces it with "Urdu news topics", so that is the
 * title shown. Tests rely on each label, lower-cased, being the topic's path segment.
 */
package com.lorrinia.bbc_urdu_service;

import com.google.appinventor.components.runtime.Button;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The launcher screen: six topic buttons, each opening screen new with its topic's page.
 */
public class topics extends Screen {
	public Button Button1;
	public Button Button2;
	public Button Button3;
	public Button Button4;
	public Button Button5;
	public Button Button6;

	public topics() {
		topics$frame frame = new topics$frame();
		frame.$main = this;
		addToFormEnvironment(Symbol.valueOf("topics"), this);
		// The title set here does not last: onCreate dispatches Initialize after $define, and
		// Initialize sets the title again.
		addToFormDoAfterCreation(new ModuleMethod(frame, 18, "lambda3"));
		addHandler(frame, 19, "topics", "Initialize");
		// Button n: its Text lambda has selector 18 + 3n, its Click handler 19 + 3n.
		for (int n = 1; n <= 6; n++) {
			// Example: n = 1 gives selector 21 named "lambda5" and Click selector 22. n = 6 gives
			// selector 36 named "lambda15" and Click selector 37.
			addToComponents("topics", Button.class, "Button" + n, new ModuleMethod(frame, 18 + 3 * n, "lambda" + (2 * n + 3)));
			addHandler(frame, 19 + 3 * n, "Button" + n, "Click");
		}
	}

	/**
	 * Throws ClassCastException if the active form is not a topics screen.
	 */
	private static topics form() {
		return (topics) getActiveForm();
	}

	static Object lambda2() {
		return lambda3();
	}

	static Object lambda3() {
		form().Title("topics");
		return Values.empty;
	}

	static Object lambda4() {
		return lambda5();
	}

	static Object lambda5() {
		// Each label, lower-cased, equals the path segment that its Click handler passes to
		// openTopic.
		form().Button1.Text("Pakistan");
		return Values.empty;
	}

	static Object lambda6() {
		return lambda7();
	}

	static Object lambda7() {
		form().Button2.Text("World");
		return Values.empty;
	}

	static Object lambda8() {
		return lambda9();
	}

	static Object lambda9() {
		form().Button3.Text("Regional");
		return Values.empty;
	}

	static Object lambda10() {
		return lambda11();
	}

	static Object lambda11() {
		form().Button4.Text("Sport");
		return Values.empty;
	}

	static Object lambda12() {
		return lambda13();
	}

	static Object lambda13() {
		form().Button5.Text("Entertainment");
		return Values.empty;
	}

	static Object lambda14() {
		return lambda15();
	}

	static Object lambda15() {
		form().Button6.Text("Science");
		return Values.empty;
	}

	public Object topics$Initialize() {
		Title("Urdu news topics");
		return Values.empty;
	}

	private Object openTopic(String topic) {
		// The topic is appended to a fixed base address. For example, "world" is passed to new_ as
		// start value ending in "/urdu/world".
		switchFormWithStartValue(new_.class, "https://www.bbc.com/urdu/" + topic);
		return Values.empty;
	}

	public Object Button1$Click() {
		return openTopic("pakistan");
	}

	public Object Button2$Click() {
		return openTopic("world");
	}

	public Object Button3$Click() {
		return openTopic("regional");
	}

	public Object Button4$Click() {
		return openTopic("sport");
	}

	public Object Button5$Click() {
		return openTopic("entertainment");
	}

	public Object Button6$Click() {
		return openTopic("science");
	}
}
