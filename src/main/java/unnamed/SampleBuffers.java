package unnamed;

/**
 * Small values kept by a byte index; an index never set holds nothing.
 */
public final class SampleBuffers
{
	private final byte[] values = new byte[256];
	private final boolean[] present = new boolean[256];

	public void put(final byte index, final byte value)
	{
		// & 0xFF turns the signed byte into 0 to 255, so -1 lands at 255.
		this.values[index & 0xFF] = value;
		this.present[index & 0xFF] = true;
	}

	public void record(final byte index, final byte value)
	{
		// The same as put.
		this.put(index, value);
	}

	/**
	 * The value at the index, 0 when none was put there.
	 */
	public byte get(final byte index)
	{
		// An index never set reads 0, like one set to 0; contains tells the two apart.
		return this.values[index & 0xFF];
	}

	public boolean contains(final byte index)
	{
		return this.present[index & 0xFF];
	}
}
