package unnamed;

/**
 * Something that lasts from a start time for a duration (ms), or for ever.
 */
public interface Timed {

	/**
	 * In ms as an int, so the longest duration is just under 25 days.
	 */
	int getDuration();

	long getStartTime();

	void setStartTime(long startTime);

	/** True when it never ends: its duration does not count. */
	boolean isInfinite();
}
