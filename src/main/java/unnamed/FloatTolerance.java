package unnamed;

/**
 * How close to the next whole number a fraction must be to count as it: float arithmetic leaves
 * 2.9999 where 3 was meant.
 */
public final class FloatTolerance {
	private static final FloatTolerance INSTANCE = new FloatTolerance(1.0E-4);

	private final double epsilon;

	private FloatTolerance(final double epsilon) {
		this.epsilon = epsilon;
	}

	public static FloatTolerance getInstance() {
		return INSTANCE;
	}

	/** True when the fraction (0 to 1) is within the tolerance of 1. */
	public boolean roundsUp(final double fraction) {
		// With epsilon 1e-4, 0.99995 rounds up and 0.999 does not. Any fraction at or above 1
		// rounds up too.
		return 1.0 - fraction <= this.epsilon;
	}
}
