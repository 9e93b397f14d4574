package unnamed;

import java.nio.ByteBuffer;

/**
 * A character's optional properties: values by property id. Written as a short count, then each
 * property as an int id and an int value, ids in rising order. No file gives the layout; this is
 * the plainest one for an id to value table.
 */
public class Properties2
{
	public final IntIntMap values = new IntIntMap();

	/**
	 * Puts the properties into the buffer (the direction the character parts give read).
	 */
	public boolean read(final ByteBuffer buffer)
	{
		// Ids go out sorted, so equal tables give equal bytes: {5=1, 2=7} writes the count 2, then
		// 2, 7, then 5, 1.
		final int[] keys = this.sortedKeys();
		buffer.putShort((short) keys.length);
		for (final int key : keys) {
			buffer.putInt(key);
			buffer.putInt(this.values.get(key));
		}
		return true;
	}

	/**
	 * Takes the properties back from the buffer, in the order read puts them.
	 */
	public boolean write(final ByteBuffer buffer)
	{
		this.values.clear();
		// Read unsigned, so counts from 0 to 65535 come back as written.
		final int count = buffer.getShort() & 0xFFFF;
		for (int i = 0; i < count; ++i) {
			final int key = buffer.getInt();
			this.values.put(key, buffer.getInt());
		}
		return true;
	}

	public int size()
	{
		// Two count bytes and eight per property: three properties take 26.
		return 2 + this.values.keys().length * 8;
	}

	public void appendTo(final StringBuilder sb, final String prefix)
	{
		for (final int key : this.sortedKeys()) {
			sb.append(prefix).append(key).append('=').append(this.values.get(key)).append('\n');
		}
	}

	private int[] sortedKeys()
	{
		final int[] keys = this.values.keys();
		java.util.Arrays.sort(keys);
		return keys;
	}
}
