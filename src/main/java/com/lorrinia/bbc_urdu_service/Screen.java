/*
 * Runs the App Inventor screen lifecycle for its subclasses. A subclass constructor only records
 * things: components, handlers bound as Symbols in the form environment, events, globals and
 * lambdas. onCreate then calls $define, which evaluates the globals, builds the components,
 * registers the events, runs the property lambdas and then the after-creation lambdas, and last
 * dispatches Initialize. Events come back through dispatchEvent. It finds the handler by the
 * Symbol "component$event" and runs it only if the component bound under that name is the very
 * object that raised the event. Any Throwable from $define or a handler becomes a toast and a log
 * line.
 */
package com.lorrinia.bbc_urdu_service;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The form procedures that both screens' frames call on $main. A screen records its components,
 * events, globals and property lambdas when it is made; $define acts on them when it is created.
 */
public abstract class Screen extends Form {
	/**
	 * One recorded component: the environment name of its container, the class $define
	 * instantiates, and the name it is bound and assigned under.
	 */
	private record ComponentEntry(String container, Class<?> componentClass, String name, Object init) {
	}

	/**
	 * Holds the screen itself, each built component and each handler, all keyed by interned
	 * Symbol, so the same name always finds the same entry.
	 */
	private final Map<Symbol, Object> formEnvironment = new HashMap<>();
	private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
	private final List<ComponentEntry> components = new ArrayList<>();
	/**
	 * Each element is {componentName, eventName}, in the order addToEvents was called.
	 */
	private final List<String[]> events = new ArrayList<>();
	/**
	 * Insertion order keeps the globals evaluated in declaration order; a repeated name replaces
	 * the lambda but keeps its first position.
	 */
	private final Map<String, Object> globalVars = new LinkedHashMap<>();
	private final List<Object> formDoAfterCreation = new ArrayList<>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, which sets the active form and the layout that component
		// constructors add their views to.
		$define();
		// Registrations in EventDispatcher are static, so every form created earlier also receives
		// this Initialize. Only the form bound to the raising object handles it.
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public void androidLogForm(Object message) {
		Log.i(getClass().getSimpleName(), String.valueOf(message));
	}

	public void addToFormEnvironment(Symbol name, Object value) {
		formEnvironment.put(name, value);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		// An unbound name reads as Boolean.FALSE, never null, which dispatchEvent's instanceof
		// check treats as "no handler".
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return formEnvironment.getOrDefault(name, defaultValue);
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		return formEnvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		globalVarEnvironment.put(name, value);
	}

	public void addToEvents(Object componentName, Object eventName) {
		// Both arguments must be Strings; anything else throws ClassCastException here, at record
		// time.
		events.add(new String[] {(String) componentName, (String) eventName});
	}

	/**
	 * Records a component that $define creates in the container of that name; init is its
	 * designer-property lambda, or false where it has none.
	 */
	public void addToComponents(Object container, Object componentClass, Object name, Object init) {
		components.add(new ComponentEntry((String) container, (Class<?>) componentClass, (String) name, init));
	}

	public void addToGlobalVars(Object name, Object valueLambda) {
		globalVars.put((String) name, valueLambda);
	}

	public void addToFormDoAfterCreation(Object lambda) {
		formDoAfterCreation.add(lambda);
	}

	public void sendError(Object message) {
		Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
		// The log tag is the runtime class's simple name, for example "topics".
		androidLogForm(message);
	}

	public void processException(Object exception) {
		// A Throwable with no message is shown as the text "null", because String.valueOf receives
		// a null Object.
		sendError(((Throwable) exception).getMessage());
	}

	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		Object handler = lookupHandler(componentName, eventName);
		// Example: Button1 raising LongClick looks up "Button1$LongClick". That name is unbound,
		// so the lookup yields FALSE and the method returns false. The args array is never passed
		// on: handlers take no arguments.
		if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || !(handler instanceof ModuleMethod)) {
			return false;
		}
		try {
			((ModuleMethod) handler).apply0();
		} catch (Throwable e) {
			processException(e);
		}
		// Reports true even when the handler threw, since the error has already been reported.
		return true;
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	public void $define() {
		try {
			for (Map.Entry<String, Object> global : globalVars.entrySet()) {
				// Each global's value comes from applying its lambda once, before any component
				// exists.
				addToGlobalVarEnvironment(Symbol.valueOf(global.getKey()), ((ModuleMethod) global.getValue()).apply0());
			}
			for (ComponentEntry entry : components) {
				// The container must already be bound, either the screen under its own name or an
				// earlier component. Example: WebViewer1 with container "new" is built with the
				// new_ screen as its Form.
				Object component = entry.componentClass().getConstructor(Form.class).newInstance(lookupInFormEnvironment(Symbol.valueOf(entry.container())));
				addToFormEnvironment(Symbol.valueOf(entry.name()), component);
				// Needs a public field named exactly like the component. Otherwise the exception
				// ends $define here, and the later steps never run.
				getClass().getField(entry.name()).set(this, component);
			}
			// Events are registered only after every component exists, so no event can reach a
			// handler before its component is built.
			for (String[] event : events) {
				EventDispatcher.registerEventForDelegation(this, event[0], event[1]);
			}
			// Property lambdas run after all components are built, because they reach them through
			// the public fields.
			for (ComponentEntry entry : components) {
				if (entry.init() instanceof ModuleMethod) {
					((ModuleMethod) entry.init()).apply0();
				}
			}
			for (Object lambda : formDoAfterCreation) {
				((ModuleMethod) lambda).apply0();
			}
		} catch (Throwable e) {
			// A failure skips every remaining step of $define; Initialize is still dispatched
			// afterwards by onCreate.
			processException(e);
		}
	}

	/**
	 * Binds the handler of the frame's selector under Symbol component$event and records the
	 * event, for $define to register.
	 */
	protected void addHandler(ModuleBody frame, int selector, String componentName, String eventName) {
		// Example: "Button1" and "Click" give "Button1$Click", the same key that lookupHandler
		// builds.
		String name = componentName + "$" + eventName;
		addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
		addToEvents(componentName, eventName);
	}
}
