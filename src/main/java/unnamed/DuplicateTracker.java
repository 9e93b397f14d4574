package unnamed;

public abstract class DuplicateTracker {

	private static DuplicateTracker instance;

	private final LongLongHashMap history = new LongLongHashMap();
	private static final int windowMillis = 1000;
	private final long[] fingerprints = FingerprintSets.TRACKED;

	public static DuplicateTracker getInstance() {
		return DuplicateTracker.instance;
	}

	public static void setInstance(final DuplicateTracker instance) {
		DuplicateTracker.instance = instance;
	}

	/**
	 * Ids whose fingerprint is not tracked are always allowed; tracked ones only
	 * when their last recorded time is at least the window away from now.
	 */
	public boolean isAllowed(final long now, final long id) {
		// Pruning happens before the lookup, but the id's own entry is judged by the same window
		// either way.
		this.evictOld(now);
		final long fingerprint = FingerprintUtils.fingerprintOf(id);
		if (!ByteUtils.contains(this.fingerprints, fingerprint))
			return true;

		// Tracked id with no recorded time uses whatever history.get returns for a missing key,
		// compared against now.
		return DuplicateTracker.windowMillis <= Math.abs(now - this.history.get(id));
	}

	// Only prunes once more than 10 entries are held.
	private void evictOld(final long now) {
		// Small maps are never pruned, so up to 10 stale entries may stay.
		if (this.history.size() <= 10)
			return;

		for (int i = this.history.size() - 1; 0 <= i; i--) {
			// Walks backwards so removeAt does not shift entries not yet visited.
			if (DuplicateTracker.windowMillis <= Math.abs(now - this.history.valueAt(i)))
				this.history.removeAt(i);
		}
	}

	public void record(final long now, final long id) {
		// Overwrites any earlier time for the id; only the latest call counts.
		this.history.put(id, now);
	}

	public void handle(final AnimationTarget message, final long timestamp) {
		this.process(message, timestamp);
	}

	protected abstract void process(AnimationTarget message, long timestamp);

}
