package unnamed;

/**
 * A value in an envelope: the result of an expression ({@link ValueOps#combine}), or any object an
 * element handler is given in place of the object itself; {@link #unwrap()} gives the value back.
 */
public final class ValueWrapper {

	/**
	 * May be null. equals and hashCode treat two wrappers of null as equal.
	 */
	private final Object value;

	public ValueWrapper(final Object value) {
		this.value = value;
	}

	/**
	 * Boxes the int, so valueOf(3) equals new ValueWrapper(Integer.valueOf(3)).
	 */
	public static ValueWrapper valueOf(final int value) {
		return new ValueWrapper(Integer.valueOf(value));
	}

	public Object unwrap() {
		return this.value;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ValueWrapper)) {
			return false;
		}
		final Object otherValue = ((ValueWrapper) other).value;
		// Compares the wrapped values, not the wrappers. A wrapped Integer 1 is not equal to a
		// wrapped Long 1.
		return this.value == null ? otherValue == null : this.value.equals(otherValue);
	}

	@Override
	public int hashCode() {
		// 0 for null, matching equals, so equal wrappers hash alike.
		return this.value == null ? 0 : this.value.hashCode();
	}

	@Override
	public String toString() {
		// A null value prints as "null".
		return String.valueOf(this.value);
	}
}
