package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class ValueMatcher implements LongIntProcedure {
	private final LongIntHashMap other;

	ValueMatcher(final LongIntHashMap other) {
		this.other = other;
	}

	@Override
	public boolean execute(final long key, final int value) {
		// Presence of the key is checked apart from its value, so a missing key fails whatever get
		// would return.
		return this.other.indexOf(key) >= 0 && this.other.get(key) == value;
	}
}
