package unnamed;

/**
 * Appends the elements it is given to a text, separated by commas.
 */
class StringAppender<E> implements Acceptor<E> {
	private final ObjectSet<E> set;
	private final StringBuilder text;
	private boolean first = true;

	StringAppender(final ObjectSet<E> set, final StringBuilder text) {
		this.set = set;
		this.text = text;
	}

	@Override
	public boolean accept(final E element) {
		if (this.first) {
			this.first = false;
		} else {
			this.text.append(',');
		}
		// An element that is the set itself prints as a marker, so a set holding itself doesn't
		// recurse.
		this.text.append(element == this.set ? "(this Collection)" : String.valueOf(element));
		return true;
	}
}
