package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType: an argument of a procedure call had the wrong type.
 * The message names the procedure and the argument's 1-based position.
 */
public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procedure, int position, Object value) {
		super("argument " + position + " (" + value + ") to " + procedure + " has the wrong type", cause);
	}
}
