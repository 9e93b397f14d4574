package unnamed;

/**
 * Appends the entries it is given to a text, as key=value separated by commas.
 */
class EntryAppender<K> implements KeyIntPredicate<K>, LongIntProcedure {
	private final Object map;
	private final StringBuilder text;
	private boolean first = true;

	/**
	 * @param map the table whose entries are written (a key equal to it is written as "(this
	 *            Map)").
	 */
	EntryAppender(final Object map, final StringBuilder text) {
		this.map = map;
		this.text = text;
	}

	/**
	 * A comma before every entry but the first; no spaces and no braces are added.
	 */
	private void separate() {
		if (this.first) {
			this.first = false;
		} else {
			this.text.append(',');
		}
	}

	@Override
	public boolean accept(final K key, final int value) {
		separate();
		// Compared by identity, so a map holding itself as a key is written without recursing into
		// its own toString.
		this.text.append(key == this.map ? "(this Map)" : String.valueOf(key)).append('=').append(value);
		// true keeps the walk going over every entry.
		return true;
	}

	@Override
	public boolean execute(final long key, final int value) {
		separate();
		this.text.append(key).append('=').append(value);
		return true;
	}
}
