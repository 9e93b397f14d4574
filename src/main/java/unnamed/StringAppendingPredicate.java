package unnamed;

/**
 * Appends the entries it is given to a text, as key=value separated by commas.
 */
class StringAppendingPredicate<K> implements EntryPredicate<K> {
	private final HashTable<K> map;
	private final StringBuilder text;
	private boolean first = true;

	StringAppendingPredicate(final HashTable<K> map, final StringBuilder text) {
		this.map = map;
		this.text = text;
	}

	@Override
	public boolean test(final K key, final long value) {
		if (this.first) {
			this.first = false;
		} else {
			this.text.append(',');
		}
		// A key that is the map itself prints as a marker instead of recursing; keys a and b with
		// values 1 and 2 give "a=1,b=2".
		this.text.append(key == this.map ? "(this Map)" : String.valueOf(key)).append('=').append(value);
		return true;
	}
}
