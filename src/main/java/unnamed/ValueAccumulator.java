package unnamed;

/**
 * A running int total: reset, add to it while visiting, then read it.
 */
public class ValueAccumulator
{
	private int value;

	public void reset()
	{
		this.value = 0;
	}

	public void add(final int amount)
	{
		// There is no overflow check: past Integer.MAX_VALUE the total wraps to negative.
		this.value += amount;
	}

	public int getValue()
	{
		return this.value;
	}
}
