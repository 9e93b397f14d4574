package unnamed;

/**
 * Appends the entries it is given to a text, as key=value separated by commas.
 */
class EntryStringAppender implements ShortMatcher, ByteShortVisitor, ByteLongPredicate {
	private final Object map;
	private final StringBuilder text;
	private boolean first = true;

	/**
	 * @param map the table whose entries are written.
	 */
	EntryStringAppender(final Object map, final StringBuilder text) {
		this.map = map;
		this.text = text;
	}

	/**
	 * A comma before every entry but the first; returns the text so each visit appends in one
	 * chain.
	 */
	private StringBuilder next() {
		if (this.first) {
			this.first = false;
		} else {
			this.text.append(',');
		}
		return this.text;
	}

	@Override
	public boolean matches(final short key, final short value) {
		next().append(key).append('=').append(value);
		return true;
	}

	@Override
	public boolean visit(final byte key, final short value) {
		next().append(key).append('=').append(value);
		return true;
	}

	@Override
	public boolean matches(final byte key, final long value) {
		// Keys are written as signed numbers: a byte key of 0xFF prints as -1.
		next().append(key).append('=').append(value);
		return true;
	}
}
