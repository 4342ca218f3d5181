package gnu.expr;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module (a screen's frame)
 * applies by its selector.
 */
public class ModuleMethod {
	public final ModuleBody module;
	public final int selector;
	final Object name;

	public ModuleMethod(ModuleBody module, int selector, Object name) {
		this.module = module;
		this.selector = selector;
		this.name = name;
	}

	public Object apply0() throws Throwable {
		return module.apply0(this);
	}
}
