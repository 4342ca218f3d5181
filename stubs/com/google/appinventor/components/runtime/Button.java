package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Button: a tap dispatches Click.
 */
public class Button extends android.widget.Button implements Component {
	public Button(Form container) {
		super(container);
		container.$add(this);
		setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
	}

	public void Text(String text) {
		setText(text);
	}
}
