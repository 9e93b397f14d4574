package unnamed;

/**
 * Keeps a KeyValueMessage's entries as the map it is attached to: each key and value put there is
 * put into the message's elements (an unchanged value is not put again).
 */
final class KeyValueMessageListener implements IntPairMatcher {
	/**
	 * Entries go straight into this message's elements; nothing else is kept here.
	 */
	final KeyValueMessage owner;

	KeyValueMessageListener(final KeyValueMessage owner) {
		this.owner = owner;
	}

	@Override
	public boolean matches(final int key, final int value) {
		// A key that already holds the same value is not put again.
		if (!this.owner.elements.containsKey(key) || this.owner.elements.get(key) != value) {
			this.owner.elements.put(key, value);
		}
		// True so that the walk always goes on to every entry.
		return true;
	}
}
