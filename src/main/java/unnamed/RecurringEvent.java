package unnamed;

/**
 * An event that comes back every interval from a time stamp (TimedEffectUtils works out its next
 * activation from both).
 */
public interface RecurringEvent
{
	/**
	 * Moment of the first activation (ms), null when the event does not recur.
	 */
	Long getTimeStamp();

	/**
	 * Time between two activations (ms).
	 */
	long getInterval();
}
