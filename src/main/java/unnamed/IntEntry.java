package unnamed;

/**
 * One int value recorded as an entry of a list (ListAddIntListener adds one per accepted value to
 * a Coordinates' entries).
 */
public class IntEntry
{
	/**
	 * Public and mutable; 0 until set.
	 */
	public int value;

	@Override
	public String toString()
	{
		return "IntEntry[" + value + "]";
	}
}
