/*
 * Routes calls on ModuleMethod objects to the topics form according to each method's selector
 * number. For each argument count there is a match method and an apply method. matchN checks the
 * arguments and, on success, stores them with the method in the CallContext and returns 0. applyN
 * casts the arguments and invokes the target, which is either an instance method on $main or a
 * static lambda on topics. Targets that return nothing yield Values.empty, and boolean results are
 * boxed, so every handled call produces an Object. Any selector a switch does not list is passed
 * to the ModuleBody implementation of the same method.
 */
package com.lorrinia.bbc_urdu_service;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The only state is $main. Selectors 1 to 37 are split across the arities: 4 is handled with both
 * one and two arguments, and 5 is handled by none of the switches here.
 */
public class topics$frame extends ModuleBody {
	/**
	 * The form instance that receives the non-static calls. Cases that use it throw
	 * NullPointerException if it was never set, while the topics.lambdaN cases do not touch it.
	 */
	topics $main;

	/**
	 * Handles the zero-argument selectors 16 to 37. From 20 on they follow a pattern of two static
	 * lambdas and then one $main handler: 20 and 21 run lambda4 and lambda5, and 22 runs
	 * Button1$Click. Selector 17 returns Values.empty because $define yields nothing.
	 */
	public Object apply0(ModuleMethod method) throws Throwable {
		Object result;
		switch (method.selector) {
		case 16:
			result = topics.lambda2();
			break;
		case 17:
			this.$main.$define();
			result = Values.empty;
			break;
		case 18:
			result = topics.lambda3();
			break;
		case 19:
			result = this.$main.topics$Initialize();
			break;
		case 20:
			result = topics.lambda4();
			break;
		case 21:
			result = topics.lambda5();
			break;
		case 22:
			result = this.$main.Button1$Click();
			break;
		case 23:
			result = topics.lambda6();
			break;
		case 24:
			result = topics.lambda7();
			break;
		case 25:
			result = this.$main.Button2$Click();
			break;
		case 26:
			result = topics.lambda8();
			break;
		case 27:
			result = topics.lambda9();
			break;
		case 28:
			result = this.$main.Button3$Click();
			break;
		case 29:
			result = topics.lambda10();
			break;
		case 30:
			result = topics.lambda11();
			break;
		case 31:
			result = this.$main.Button4$Click();
			break;
		case 32:
			result = topics.lambda12();
			break;
		case 33:
			result = topics.lambda13();
			break;
		case 34:
			result = this.$main.Button5$Click();
			break;
		case 35:
			result = topics.lambda14();
			break;
		case 36:
			result = topics.lambda15();
			break;
		case 37:
			result = this.$main.Button6$Click();
			break;
		// Unknown selectors, including ones meant for other arities, go to ModuleBody.
		default:
			result = super.apply0(method);
		}
		return result;
	}

	/**
	 * Accepts every zero-argument selector from 16 to 37 without any checks. It records the method
	 * in context.proc, sets pc to 0 to match the argument count (as pc does in the other match
	 * methods), and returns 0 to signal a match.
	 */
	public int match0(ModuleMethod method, CallContext context) {
		int result;
		switch (method.selector) {
		case 16:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 17:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 18:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 19:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 20:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 21:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 22:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 23:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 24:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 25:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 26:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 27:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 28:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 29:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 30:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 31:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 32:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 33:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 34:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 35:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 36:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		case 37:
			context.proc = method;
			context.pc = 0;
			result = 0;
			break;
		default:
			result = super.match0(method, context);
		}
		return result;
	}

	/**
	 * Handles one-argument calls. Where the target needs a typed argument, the cast is wrapped so
	 * that a ClassCastException becomes a WrongType naming the procedure and argument position 1.
	 * Selector 4 here is the one-argument form of the form-environment lookup; the two-argument
	 * form is in apply2.
	 */
	public Object apply1(ModuleMethod method, Object arg) throws Throwable {
		Object result;
		switch (method.selector) {
		case 1: {
			Bundle bundle;
			try {
				bundle = (Bundle) arg;
			} catch (ClassCastException e) {
				throw new WrongType(e, "onCreate", 1, arg);
			}
			this.$main.onCreate(bundle);
			result = Values.empty;
			break;
		}
		case 2:
			this.$main.androidLogForm(arg);
			result = Values.empty;
			break;
		case 4: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg);
			}
			result = this.$main.lookupInFormEnvironment(symbol);
			break;
		}
		case 6: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg;
			} catch (ClassCastException e) {
				throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
			}
			// Boxed to the shared Boolean constants because apply must return an Object.
			result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
			break;
		}
		case 11:
			this.$main.addToFormDoAfterCreation(arg);
			result = Values.empty;
			break;
		case 12:
			this.$main.sendError(arg);
			result = Values.empty;
			break;
		case 13:
			this.$main.processException(arg);
			result = Values.empty;
			break;
		default:
			result = super.apply1(method, arg);
		}
		return result;
	}

	/**
	 * Selectors 2, 11 and 12 accept any argument. The others test the argument's class first, and
	 * on failure they return -786431 without writing to the context.
	 */
	public int match1(ModuleMethod method, Object arg, CallContext context) {
		int result;
		switch (method.selector) {
		case 1:
			if (arg instanceof topics) {
				context.value1 = arg;
				context.proc = method;
				context.pc = 1;
				result = 0;
			} else {
				result = -786431;
			}
			break;
		case 2:
			context.value1 = arg;
			context.proc = method;
			context.pc = 1;
			result = 0;
			break;
		case 4:
			if (arg instanceof Symbol) {
				context.value1 = arg;
				context.proc = method;
				context.pc = 1;
				result = 0;
			} else {
				result = -786431;
			}
			break;
		case 6:
			if (arg instanceof Symbol) {
				context.value1 = arg;
				context.proc = method;
				context.pc = 1;
				result = 0;
			} else {
				result = -786431;
			}
			break;
		case 11:
			context.value1 = arg;
			context.proc = method;
			context.pc = 1;
			result = 0;
			break;
		case 12:
			context.value1 = arg;
			context.proc = method;
			context.pc = 1;
			result = 0;
			break;
		case 13:
			if (arg instanceof topics) {
				context.value1 = arg;
				context.proc = method;
				context.pc = 1;
				result = 0;
			} else {
				result = -786431;
			}
			break;
		default:
			result = super.match1(method, arg, context);
		}
		return result;
	}

	/**
	 * Handles two-argument calls. Only the first argument is cast where needed, and the second is
	 * passed through untouched; for example, add-to-form-environment takes a Symbol in arg1 and
	 * any object in arg2.
	 */
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		Object result;
		switch (method.selector) {
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			this.$main.addToFormEnvironment(symbol, arg2);
			result = Values.empty;
			break;
		}
		case 4: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			result = this.$main.lookupInFormEnvironment(symbol, arg2);
			break;
		}
		case 7: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
			}
			this.$main.addToGlobalVarEnvironment(symbol, arg2);
			result = Values.empty;
			break;
		}
		case 8:
			this.$main.addToEvents(arg1, arg2);
			result = Values.empty;
			break;
		case 10:
			this.$main.addToGlobalVars(arg1, arg2);
			result = Values.empty;
			break;
		case 15:
			result = this.$main.lookupHandler(arg1, arg2);
			break;
		default:
			result = super.apply2(method, arg1, arg2);
		}
		return result;
	}

	public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
		// Starts at 0, the match code, so each case only assigns result on failure.
		int result = 0;
		switch (method.selector) {
		case 3:
			if (arg1 instanceof Symbol) {
				context.value1 = arg1;
				context.value2 = arg2;
				context.proc = method;
				context.pc = 2;
			} else {
				result = -786431;
			}
			break;
		case 4:
			if (arg1 instanceof Symbol) {
				context.value1 = arg1;
				context.value2 = arg2;
				context.proc = method;
				context.pc = 2;
			} else {
				result = -786431;
			}
			break;
		case 7:
			if (arg1 instanceof Symbol) {
				context.value1 = arg1;
				context.value2 = arg2;
				context.proc = method;
				context.pc = 2;
			} else {
				result = -786431;
			}
			break;
		case 8:
			context.value1 = arg1;
			context.value2 = arg2;
			context.proc = method;
			context.pc = 2;
			break;
		case 10:
			context.value1 = arg1;
			context.value2 = arg2;
			context.proc = method;
			context.pc = 2;
			break;
		case 15:
			context.value1 = arg1;
			context.value2 = arg2;
			context.proc = method;
			context.pc = 2;
			break;
		default:
			result = super.match2(method, arg1, arg2, context);
		}
		return result;
	}

	/**
	 * Handles four-argument calls. Selector 9 forwards all four arguments unchanged. Selector 14
	 * casts each argument in order, so the first failing cast is reported with its position (1 to
	 * 4) and the later casts are never attempted.
	 */
	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		Object result;
		switch (method.selector) {
		case 9:
			this.$main.addToComponents(arg1, arg2, arg3, arg4);
			result = Values.empty;
			break;
		case 14: {
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 1, arg1);
			}
			String componentName;
			try {
				componentName = (String) arg2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 3, arg3);
			}
			Object[] eventArgs;
			try {
				eventArgs = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 4, arg4);
			}
			result = this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
			break;
		}
		default:
			result = super.apply4(method, arg1, arg2, arg3, arg4);
		}
		return result;
	}

	/**
	 * Selector 9 accepts any arguments. For selector 14 the checks run one position at a time, and
	 * each passing argument is stored in the context before the next is tested. The failure code
	 * rises by one per position, from -786431 for the first to -786428 for the fourth. proc and pc
	 * are set only after all four checks pass.
	 */
	public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
		int result = 0;
		switch (method.selector) {
		case 9:
			context.value1 = arg1;
			context.value2 = arg2;
			context.value3 = arg3;
			context.value4 = arg4;
			context.proc = method;
			context.pc = 4;
			break;
		case 14:
			if (!(arg1 instanceof topics)) {
				result = -786431;
			} else {
				context.value1 = arg1;
				if (!(arg2 instanceof Component)) {
					result = -786430;
				} else {
					context.value2 = arg2;
					if (!(arg3 instanceof String)) {
						result = -786429;
					} else {
						context.value3 = arg3;
						if (!(arg4 instanceof String)) {
							result = -786428;
						} else {
							context.value4 = arg4;
							context.proc = method;
							context.pc = 4;
						}
					}
				}
			}
			break;
		default:
			result = super.match4(method, arg1, arg2, arg3, arg4, context);
		}
		return result;
	}
}
