package unnamed;

/**
 * Appends the entries it is given to a text, as key=value separated by commas.
 */
class KeyValueWriter implements IntPairMatcher {
	private final IntIntMap map;
	private final StringBuilder text;
	private boolean first = true;

	KeyValueWriter(final IntIntMap map, final StringBuilder text) {
		this.map = map;
		this.text = text;
	}

	/**
	 * True so that every entry is written.
	 */
	@Override
	public boolean matches(final int key, final int value) {
		// The comma goes only between entries. For example, (1,2) then (3,4) gives "1=2,3=4".
		if (this.first) {
			// The flag never turns back, so use one writer per text.
			this.first = false;
		} else {
			this.text.append(',');
		}
		this.text.append(key).append('=').append(value);
		return true;
	}
}
