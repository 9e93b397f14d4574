package unnamed;

/**
 * Visits long values one by one; returning false stops the visit.
 */
public interface LongVisitor
{
	/**
	 * True to go on to the next value, false to stop.
	 */
	boolean visit(long value);
}
