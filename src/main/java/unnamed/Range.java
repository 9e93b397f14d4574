package unnamed;

/**
 * An interval of ints, both ends included.
 */
public class Range {
	private final int min;
	private final int max;

	public Range(final int min, final int max) {
		this.min = min;
		this.max = max;
	}

	public int getMin() {
		return this.min;
	}

	public int getMax() {
		return this.max;
	}

	/** Whether the value lies between min and max, both included. */
	public boolean contains(final int value) {
		return value >= this.min && value <= this.max;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Range && ((Range) other).min == this.min && ((Range) other).max == this.max;
	}

	@Override
	public int hashCode() {
		return 31 * this.min + this.max;
	}

	@Override
	public String toString() {
		return "[" + this.min + ", " + this.max + "]";
	}
}
