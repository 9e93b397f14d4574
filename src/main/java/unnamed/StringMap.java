package unnamed;

import java.util.HashMap;

/**
 * A map keyed by name (ImageLoaderRegistry's loaders).
 */
public class StringMap<V> extends HashMap<String, V> {
}
