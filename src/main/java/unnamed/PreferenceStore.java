package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences the checker's actions apply to, by name (key).
 */
public class PreferenceStore
{
	private final Map<String, KeyedItem> items = new LinkedHashMap<String, KeyedItem>();

	public void add(final KeyedItem item)
	{
		// An item whose key is already held replaces the old item but keeps its place in the
		// iteration order.
		this.items.put(item.getKey(), item);
	}

	/**
	 * The preference of the name, or null when there is none.
	 */
	public KeyedItem findByName(final String name)
	{
		return this.items.get(name);
	}
}
