package unnamed;

/**
 * The running total ScoreAverager keeps while it goes over the keys of a score map: cleared by
 * reset, grown by add (one coefficient a key), read by getValue.
 */
public class ScoreAccumulator {
	/**
	 * Kept as a long, so summing many int coefficients does not wrap around.
	 */
	private long total;

	public void reset() {
		this.total = 0L;
	}

	public void add(final int value) {
		this.total += value;
	}

	public long getValue() {
		return this.total;
	}
}
