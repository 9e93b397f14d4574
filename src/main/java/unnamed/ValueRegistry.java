/*
 * Caches ElementAttributes by int id. getOrCreate returns the stored entry, or creates, stores and
 * returns a new one.
 */
package unnamed;

public class ValueRegistry {
	/**
	 * Shared instance, though the public constructor still allows separate registries.
	 */
	public static final ValueRegistry INSTANCE = new ValueRegistry();

	private final IntMap<ElementAttributes> cache;

	public ValueRegistry() {
		cache = new IntMap<ElementAttributes>();
	}

	public void put(int id, ElementAttributes attributes) {
		cache.put(id, attributes);
	}

	public ElementAttributes getOrCreate(int id) {
		ElementAttributes attr = cache.get(id);
		if (attr == null) {
			attr = new ElementAttributes();
			put(id, attr);
		}
		return attr;
	}
}
