package unnamed;

/**
 * A value cell that holds a byte.
 */
public final class ByteValue extends NumberValue {
	public byte value;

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
		// The cast goes through int and keeps the low eight bits: 3.9f gives 3, 200f gives -56.
		this.value = (byte) value;
	}

	@Override
	public void copyFrom(final Factor other) {
		// Goes through float, so the other value is cut to a byte as setFloatValue does.
		setFloatValue(other.floatValue());
	}
}
