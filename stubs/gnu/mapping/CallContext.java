package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.CallContext: where a frame's matchN stores the matched
 * procedure, the number of stored arguments (pc) and the arguments themselves.
 */
public class CallContext {
	public Object proc;
	public int pc;
	public Object value1;
	public Object value2;
	public Object value3;
	public Object value4;
}
