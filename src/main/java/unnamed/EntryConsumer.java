package unnamed;

class EntryConsumer implements IndexedVisitor<Color2> {
	final ColorValues target;

	EntryConsumer(final ColorValues target) {
		super();
		this.target = target;
	}

	/**
	 * Visits an entry.
	 * 
	 * @param id
	 *            The entry id.
	 * @param data
	 *            The entry value.
	 * @return Whether to continue visiting or not.
	 */
	@Override
	public boolean visit(final int id, final Color2 data) {
		// Each colour is stored under its id as a float array.
		this.target.put(id, data.toFloatArray());

		// Always true, so every entry is visited.
		return true;
	}
}
