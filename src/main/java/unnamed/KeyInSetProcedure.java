package unnamed;

/**
 * Tells whether another short-keyed long map holds each entry it is given, with the same value.
 */
final class KeyInSetProcedure implements ShortLongHandler {
	private final LongEventSink other;

	KeyInSetProcedure(final LongEventSink other) {
		this.other = other;
	}

	@Override
	public boolean onEvent(final short key, final long value) {
		// Checks for the key first, so a missing key never matches, whatever get returns for it.
		return this.other.containsKey(key) && this.other.get(key) == value;
	}
}
