package unnamed;

import java.nio.ByteBuffer;

/**
 * The writers of the entities the client builds from its binary data. A protector is written as:
 * int id, int level, int start level, int experience, int rank, long rank time, the buff ids
 * (int count, ints), the spells then the actions (each an int count, then int key, int min,
 * int max). Factories.PROTECTOR reads the same layout.
 */
public final class Serializers
{
	public static final ProtectorWriter PROTECTOR = new ProtectorWriter();

	private Serializers()
	{
	}

	public static final class ProtectorWriter
	{
		private ProtectorWriter()
		{
		}

		public byte[] serialize(final ProtectorBuilder builder)
		{
			// Five ints (id, level, start level, xp, rank), one long (rank time), the buff count
			// and ids, then both lists; for 2 buffs and empty lists: 20 + 8 + 4 + 8 + 4 + 4 = 48
			// bytes.
			final int size = 4 * 5 + 8 + 4 + 4 * builder.buffIds.length + sizeOf(builder.stats) + sizeOf(builder.summary);
			final ByteBuffer buffer = ByteBuffer.allocate(size);
			buffer.putInt(builder.id);
			buffer.putInt(builder.header.level);
			buffer.putInt(builder.header.startLevel);
			buffer.putInt(builder.header.xp);
			buffer.putInt(builder.index.rank);
			buffer.putLong(builder.index.rankTime);
			buffer.putInt(builder.buffIds.length);
			for (final int buffId : builder.buffIds)
			{
				buffer.putInt(buffId);
			}
			writeRanges(buffer, builder.stats);
			writeRanges(buffer, builder.summary);
			return buffer.array();
		}

		private static int sizeOf(final SpellList list)
		{
			// A count int, then 12 bytes per entry: key, min and max ints.
			return 4 + 12 * list.size();
		}

		private static void writeRanges(final ByteBuffer buffer, final SpellList list)
		{
			buffer.putInt(list.size());
			for (int i = 0; i < list.size(); ++i)
			{
				buffer.putInt(list.getKey(i));
				buffer.putInt(list.getRange(i).getMin());
				buffer.putInt(list.getRange(i).getMax());
			}
		}
	}
}
