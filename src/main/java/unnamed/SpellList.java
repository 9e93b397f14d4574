package unnamed;

import java.nio.ByteBuffer;

import java.util.ArrayList;

/**
 * A protector's spells as its builder carries them: each spell id with its level range, in the
 * order they were added.
 */
public class SpellList
{
	/**
	 * Parallel lists: a key and its range share an index.
	 */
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

	/**
	 * Reads the block of a saved snapshot as Serializers writes the list: the int count, then each
	 * key with its range's min and max, an int each.
	 */
	public boolean load(final ByteBuffer buffer, final int version)
	{
		this.keys.clear();
		this.ranges.clear();
		// The count is read once; a count of 0 or less reads nothing more.
		for (int i = 0, count = buffer.getInt(); i < count; ++i)
		{
			final int key = buffer.getInt();
			final int min = buffer.getInt();
			// The min is read into a local first, so the record's min-then-max order is kept.
			this.add(key, new Range(min, buffer.getInt()));
		}
		return true;
	}
}
