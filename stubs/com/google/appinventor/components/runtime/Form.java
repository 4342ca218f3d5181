package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's Form, the Activity behind each screen: a vertical layout that its
 * components add their views to, its title, the start value it was opened with, and opening
 * another screen with a start value.
 */
public abstract class Form extends Activity implements Component {
	private static final String START_VALUE = "APP_INVENTOR_START";
	private static Form activeForm;
	private LinearLayout layout;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
	}

	/**
	 * The screen being created: the designer-property lambdas, being static, set its properties.
	 */
	public static Form getActiveForm() {
		return activeForm;
	}

	public void $add(View view) {
		layout.addView(view);
	}

	public void Title(String title) {
		setTitle(title);
	}

	public String getStartValue() {
		String value = getIntent().getStringExtra(START_VALUE);
		return value == null ? "" : value;
	}

	public void switchFormWithStartValue(Class<? extends Form> screen, String startValue) {
		startActivity(new Intent(this, screen).putExtra(START_VALUE, startValue));
	}

	public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
