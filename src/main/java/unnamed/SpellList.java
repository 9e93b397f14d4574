package unnamed;

import java.util.ArrayList;

/**
 * A protector's spells as its builder carries them: each spell id with its level range, in the
 * order they were added.
 */
public class SpellList
{
	final ArrayList<Integer> keys = new ArrayList<Integer>();
	final ArrayList<Range> ranges = new ArrayList<Range>();

	public void add(final int key, final Range range)
	{
		this.keys.add(key);
		this.ranges.add(range);
	}

	public int size()
	{
		return this.keys.size();
	}

	public int getKey(final int index)
	{
		return this.keys.get(index);
	}

	public Range getRange(final int index)
	{
		return this.ranges.get(index);
	}
}
