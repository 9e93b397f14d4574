package unnamed;

/**
 * Two floats kept together: a base value and what each level adds to it.
 */
public final class FloatPair {
	private final float x;
	private final float y;

	public FloatPair(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	/** The value at a level, x + y * level, cut to a byte. */
	public byte getByte(final int level) {
		// The float is truncated, then wrapped to a byte. For example, x 2, y 1.5 and level 3 give
		// 6.5, stored as 6; 200 would wrap to -56.
		return (byte)(this.x + this.y * level);
	}

	@Override
	public boolean equals(final Object o) {
		if (!(o instanceof FloatPair)) {
			return false;
		}
		final FloatPair other = (FloatPair)o;
		// Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which agrees with
		// the bit-based hashCode.
		return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * Float.floatToIntBits(this.x) + Float.floatToIntBits(this.y);
	}

	@Override
	public String toString() {
		return "(" + this.x + ", " + this.y + ")";
	}
}
