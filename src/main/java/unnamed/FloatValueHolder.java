package unnamed;

/**
 * A value cell that holds a float.
 */
public final class FloatValueHolder extends NumberValue {
	public float value;

	@Override
	public float floatValue() {
		return this.value;
	}

	/** The value as text. */
	@Override
	public String stringValue() {
		return String.valueOf(this.value);
	}

	@Override
	public void reset() {
		this.value = 0;
	}

	@Override
	public void setFloatValue(final float value) {
		this.value = value;
	}

	@Override
	public void copyFrom(final Factor other) {
		// Only the other's float reading is copied, so any precision beyond a float is lost.
		setFloatValue(other.floatValue());
	}
}
