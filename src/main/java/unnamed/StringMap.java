package unnamed;

import java.util.HashMap;

/**
 * A map keyed by name (HandlerRegistry2's loaders).
 */
public class StringMap<V> extends HashMap<String, V> {
}
