package unnamed;

/**
 * A read-only view of a table of float values.
 */
public class FloatValueMapView<K> {
	/**
	 * Every read goes through to the live map, so changes to the map show here at once.
	 */
	private final FloatValueMap<K> map;

	public FloatValueMapView(final FloatValueMap<K> map) {
		this.map = map;
	}

	public int size() {
		return this.map.size();
	}

	public boolean isEmpty() {
		return this.map.isEmpty();
	}

	public boolean containsKey(final K key) {
		return this.map.containsKey(key);
	}

	public float get(final K key) {
		// A missing key still yields a value, from the map's getOrDefaultValue; containsKey tells
		// the two cases apart.
		return this.map.getOrDefaultValue(key);
	}

	public boolean forEachEntry(final Listener5<K> visitor) {
		return this.map.allEntriesMatch(visitor);
	}
}
