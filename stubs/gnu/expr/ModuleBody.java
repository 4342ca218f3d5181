package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's gnu.expr.ModuleBody, which no registry serves in the form the frames need.
 * A frame's applyN and matchN fall back here for a selector they do not route: apply throws that
 * no procedure of that selector takes that many arguments, and match answers a negative code.
 */
public abstract class ModuleBody {
	public Object apply0(ModuleMethod method) throws Throwable {
		throw noProcedure(method, 0);
	}

	public Object apply1(ModuleMethod method, Object arg) throws Throwable {
		throw noProcedure(method, 1);
	}

	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		throw noProcedure(method, 2);
	}

	public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
		throw noProcedure(method, 4);
	}

	public int match0(ModuleMethod method, CallContext context) {
		return -1;
	}

	public int match1(ModuleMethod method, Object arg, CallContext context) {
		return -1;
	}

	public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
		return -1;
	}

	public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
		return -1;
	}

	private static RuntimeException noProcedure(ModuleMethod method, int arguments) {
		return new IllegalArgumentException("no procedure " + method.name + " of selector " + method.selector + " takes " + arguments + " arguments");
	}
}
