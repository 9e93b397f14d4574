package unnamed;

/**
 * Appends the entries it is given to a text, as key=value separated by commas.
 */
class ToStringVisitor implements IntFloatVisitor {
	private final IntFloatHashMap map;
	private final StringBuilder text;
	private boolean first = true;

	ToStringVisitor(final IntFloatHashMap map, final StringBuilder text) {
		this.map = map;
		this.text = text;
	}

	@Override
	public boolean visitEntry(final int key, final float value) {
		// A comma goes before every entry but the first, giving e.g. "1=0.5,2=1.0".
		if (this.first) {
			this.first = false;
		} else {
			this.text.append(',');
		}
		this.text.append(key).append('=').append(value);
		// Returning true keeps the walk going over every entry.
		return true;
	}
}
