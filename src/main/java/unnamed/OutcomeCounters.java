package unnamed;

/**
 * The outcome counts of a saved craft state (CacheEntry.counters); a count left null is 0.
 */
public class OutcomeCounters {
	/**
	 * None of the counters is set here. All four start null and are read as 0.
	 */
	public PrimaryCounter primary;
	public SecondaryCounter secondary;
	public CounterState success;
	public FailureCounter failure;
}
