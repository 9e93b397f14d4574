/*
 * Encodes a map of shorts as a count followed by key/value pairs, all shorts, and wraps the result
 * with buildMessage under type 3. setEntries must be called first.
 */
package unnamed;

public class KeyValueListPacket
    extends Packet
{
	private ShortShortMap entries;

	@Override
	public byte[] encode()
	{
		ByteArrayBuilder writer = new ByteArrayBuilder();
		writer.writeShort((short)entries.size());
		for (ShortShortIterator it = entries.iterator(); it.hasNext(); )
		{
			// advance moves onto the next entry before key and value are read.
			it.advance();
			writer.writeShort(it.key());
			writer.writeShort(it.value());
		}

		return buildMessage((byte)3, writer.toArray());
	}


	@Override
	public int getId()
	{
		return 8407;
	}

	public void setEntries(ShortShortMap entries)
	{
		this.entries = entries;
	}
}
