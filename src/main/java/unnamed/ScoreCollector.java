package unnamed;

/**
 * Visits the keys of the score map ScoreAverager averages and adds, for each key, its
 * coefficient (0 for a key the coefficient map does not hold) to the averager's accumulator.
 * Accepts every key, so the visit goes over the whole map.
 */
class ScoreCollector implements IntFilter {
	final ScoreAverager owner;
	private final IntIntMap coefficients;

	ScoreCollector(final ScoreAverager owner, final IntIntMap coefficients) {
		this.owner = owner;
		this.coefficients = coefficients;
	}

	@Override
	public boolean accepts(final int key) {
		// Adds to ScoreAverager's shared static accumulator, so that accumulator must be reset
		// before each visit or old totals remain.
		ScoreAverager.accumulator.add(this.coefficients.get(key));
		// True keeps the visit going, so every key is counted.
		return true;
	}
}
