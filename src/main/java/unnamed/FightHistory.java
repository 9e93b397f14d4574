package unnamed;

import java.util.Arrays;

/**
 * What a fighter did in the fight so far: whether it moved this turn, and a count kept per turn
 * index (0 for an index never counted).
 */
public class FightHistory
{
	private boolean moved;
	/**
	 * The array starts empty and grows only through setCountAt. Reads past its end give 0.
	 */
	private int[] counts = new int[0];

	public boolean hasMoved()
	{
		return this.moved;
	}

	public void setMoved(final boolean moved)
	{
		this.moved = moved;
	}

	public int getCountAt(final int index)
	{
		return index >= 0 && index < this.counts.length ? this.counts[index] : 0;
	}

	public void setCountAt(final int index, final int count)
	{
		if (index < 0)
		{
			return;
		}
		if (index >= this.counts.length)
		{
			// The array grows to exactly index + 1 entries and zero-fills the gap. For example,
			// setting index 4 on a 2-entry array gives 5 entries, with 2 and 3 at 0.
			this.counts = Arrays.copyOf(this.counts, index + 1);
		}
		this.counts[index] = count;
	}
}
