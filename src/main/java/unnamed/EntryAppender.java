package unnamed;

/**
 * Appends the entries it is given to a text, as key=value separated by commas.
 */
class EntryAppender<K> implements KeyIntPredicate<K> {
	private final NationMap<K> map;
	private final StringBuilder text;
	private boolean first = true;

	EntryAppender(final NationMap<K> map, final StringBuilder text) {
		this.map = map;
		this.text = text;
	}

	@Override
	public boolean accept(final K key, final int value) {
		if (this.first) {
			this.first = false;
		} else {
			this.text.append(',');
		}
		this.text.append(key == this.map ? "(this Map)" : String.valueOf(key)).append('=').append(value);
		return true;
	}
}
