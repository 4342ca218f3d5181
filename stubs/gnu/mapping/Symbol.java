package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa's gnu.mapping.Symbol: an interned name, so that one name made twice is the
 * same key of a screen's environments.
 */
public final class Symbol {
	private static final Map<String, Symbol> symbols = new HashMap<>();

	private Symbol() {
	}

	public static synchronized Symbol valueOf(String name) {
		return symbols.computeIfAbsent(name, key -> new Symbol());
	}
}
