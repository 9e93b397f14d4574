package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for setting bean properties through their setter methods.
 */
public final class Introspector
{
	/**
	 * Each primitive type mapped to its wrapper class (a primitive setter accepts an instance of
	 * the wrapper).
	 */
	static final Map<Class<?>, Class<?>> primitiveWrappers = new HashMap<Class<?>, Class<?>>();

	static
	{
		primitiveWrappers.put(Boolean.TYPE, Boolean.class);
		primitiveWrappers.put(Byte.TYPE, Byte.class);
		primitiveWrappers.put(Character.TYPE, Character.class);
		primitiveWrappers.put(Short.TYPE, Short.class);
		primitiveWrappers.put(Integer.TYPE, Integer.class);
		primitiveWrappers.put(Long.TYPE, Long.class);
		primitiveWrappers.put(Float.TYPE, Float.class);
		primitiveWrappers.put(Double.TYPE, Double.class);
	}

	private Introspector()
	{
	}

	/**
	 * The name without the given prefix ("setName", "set" gives "Name"); a name that does not
	 * start with the prefix comes back unchanged.
	 */
	static String stripPrefix(final String name, final String prefix)
	{
		return name.startsWith(prefix) ? name.substring(prefix.length()) : name;
	}
}
