package unnamed;

/**
 * A step of a table of bounds: from its index on, values lie between min and max.
 */
public final class Step
{
	private final short index;
	private final short min;
	private final short max;

	/**
	 * Values are kept as given; nothing requires min to be at most max.
	 */
	public Step(final short index, final short min, final short max)
	{
		this.index = index;
		this.min = min;
		this.max = max;
	}

	public short getIndex()
	{
		return this.index;
	}

	/**
	 * The key the step is filed under in a track: its index.
	 */
	public int getKey()
	{
		// The short index widens to int, so a negative index stays negative.
		return this.getIndex();
	}

	public short getMin()
	{
		return this.min;
	}

	public short getMax()
	{
		return this.max;
	}
}
