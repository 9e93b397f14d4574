package unnamed;

/**
 * An interval of ints, both ends included.
 */
public class Range {
	private final int min;
	private final int max;

	/** The same bounds as floats, with the value a RangedValue starts from. */
	public final float minValue;
	public final float maxValue;
	/** Start value of a RangedValue over this range; no file gives one for int ranges, so min. */
	public final float defaultValue;

	public Range(final int min, final int max) {
		this.min = min;
		this.max = max;
		this.minValue = min;
		this.maxValue = max;
		this.defaultValue = min;
	}

	/** A float range; the int bounds are the float ones rounded down. */
	public Range(final float minValue, final float maxValue, final float defaultValue) {
		// This rounds down, not toward zero: -0.5f gives -1 and 3.7f gives 3.
		this.min = (int) Math.floor(minValue);
		this.max = (int) Math.floor(maxValue);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.defaultValue = defaultValue;
	}

	public int getMin() {
		return this.min;
	}

	public int getMax() {
		return this.max;
	}

	/** The upper bound (getMax), as a collect machine's kama limits name it. */
	public int getMaximum() {
		return this.getMax();
	}

	/** Whether the value lies between min and max, both included. */
	public boolean contains(final int value) {
		return value >= this.min && value <= this.max;
	}

	@Override
	public boolean equals(final Object other) {
		// Only the int bounds count, so float ranges with the same floors are equal whatever their
		// floats or default.
		return other instanceof Range && ((Range) other).min == this.min && ((Range) other).max == this.max;
	}

	@Override
	public int hashCode() {
		// Like equals, it uses only the int bounds; overflow just wraps.
		return 31 * this.min + this.max;
	}

	@Override
	public String toString() {
		return "[" + this.min + ", " + this.max + "]";
	}

	/** The range a value starts with when nothing bounds it: one, 1 to 1. */
	public static Range defaultRange() {
		return new Range(1, 1);
	}
}
