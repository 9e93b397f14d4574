package unnamed;

/**
 * Map from long keys (item ids, bark keys) to objects: the open-addressed LongMap under the name
 * its users give it.
 */
public class GameMap<V> extends LongMap<V> {
	public GameMap() {
		super();
	}

	/**
	 * initialCapacity goes to LongMap unchanged; this class adds no check.
	 */
	public GameMap(final int initialCapacity) {
		super(initialCapacity);
	}
}
