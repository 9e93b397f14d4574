package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class EntryMatcher implements ByteShortVisitor {
	private final PacketHolder other;

	EntryMatcher(final PacketHolder other) {
		this.other = other;
	}

	@Override
	public boolean visit(final byte key, final short value) {
		// indexOf first, so a missing key fails even if get's default equals value.
		return this.other.indexOf(key) >= 0 && this.other.get(key) == value;
	}
}
