package unnamed;

/**
 * One removed count of a TrackerState: the sale context's key and the count.
 */
public class RemovedEntry
{
	/**
	 * A byte, as the ByteIntPredicate that fills it hands its keys.
	 */
	public byte key;
	public int value;
}
