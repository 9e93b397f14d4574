package unnamed;

/**
 * Checks that another map holds each entry it is given, with the same value.
 */
class EqualityVisitor implements IntFloatVisitor {
	private final IntFloatHashMap other;

	EqualityVisitor(final IntFloatHashMap other) {
		this.other = other;
	}

	@Override
	public boolean visitEntry(final int key, final float value) {
		// Float ==: NaN never equals itself, and 0.0 equals -0.0.
		return this.other.index(key) >= 0 && this.other.get(key) == value;
	}
}
