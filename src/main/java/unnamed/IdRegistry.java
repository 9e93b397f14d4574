package unnamed;

import org.apache.log4j.Logger;

/**
 * Registry keyed by each value's getId(); adding a value whose id is already present replaces the
 * earlier entry.
 */
public abstract class IdRegistry<F extends Identifiable> {
	protected static final Logger logger = Logger.getLogger(IdRegistry.class);
	protected final IntMap<F> entries = new IntMap();

	public void add(F value) {
		// A value with an id that is already present replaces the earlier entry, and nothing is
		// logged.
		this.entries.put(value.getId(), value);
	}

	/**
	 * Removes whatever entry holds this value's id, even if it is a different instance.
	 */
	public void remove(F value) {
		this.entries.remove(value.getId());
	}

	public F getById(int id) {
		return this.entries.get(id);
	}
}
