/*
 * Decodes an effect-execution message: after the header come a flag byte where only 1 means
 * looping, an int effect id, a length-prefixed payload, then entries of one block and two ints
 * each. decode returns false when a block or an entry's ints are cut short.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/***
 * FightEffects Execution
 */
public class Message8120 extends NetworkMessage
{
	private int effectId;
	byte[] payload;
	private boolean looping;
	private final ArrayList<Triple<Integer, Integer, byte[]>> entries = new ArrayList<Triple<Integer, Integer, byte[]>>();

	@Override
	public boolean decode(final byte[] datas)
	{
		final ByteBuffer b = ByteBuffer.wrap(datas);

		readHeader(b);

		// These reads are unchecked, so too-short input throws BufferUnderflowException.
		looping = b.get() == 1;
		effectId = b.getInt();
		payload = readBlock(b);
		if (payload == null)
		{
			return false;
		}
		while(b.hasRemaining())
		{
			final byte[] data = readBlock(b);
			if (data == null || b.remaining() < 8)
			{
				return false;
			}
			entries.add(new Triple<Integer, Integer, byte[]>(b.getInt(), b.getInt(), data));
		}
		return true;
	}

	private static byte[] readBlock(final ByteBuffer b)
	{
		if (b.remaining() < 2)
		{
			return null;
		}
		final short length = b.getShort();
		// The length is a signed big-endian short, so values above 32767 read negative and are
		// rejected, as is any length past the remaining bytes.
		if (length < 0 || length > b.remaining())
		{
			return null;
		}
		final byte[] data = new byte[length];
		b.get(data);
		return data;
	}

	@Override
	public int getId()
	{
		return 8120;
	}

	@Override
	public int getEventId()
	{
		return effectId;
	}

	@Override
	public FightActionType getEventType()
	{
		return FightActionType.EFFECT_EXECUTION;
	}

	public int getEffectId()
	{
		return effectId;
	}

	public ArrayList<Triple<Integer, Integer, byte[]>> getEntries()
	{
		return entries;
	}

	public byte[] getPayload()
	{
		return payload;
	}

	public boolean isLooping()
	{
		return looping;
	}
}
