/*
 * Holds parallel arrays of ids and byte levels plus an int flags value and a boolean, read and
 * written in one layout: a count, that many long-and-byte pairs, then the flags int and the
 * boolean. On a message it picks one random entry and passes it to EventDispatcher only if that id
 * is both applicable to the message and known.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Logger;

public class IdLevelList implements PacketHandler {

	private static final Logger LOG = Logger.getLogger(IdLevelList.class);
	
	private int flags;
	private boolean enabled;

	private long[] ids;
	private byte[] levels;

	public IdLevelList(ByteReader reader) {
		handleRequest(reader);
	}

	public IdLevelList(int flags, boolean enabled, long[] ids, byte[] levels) {
		this.flags = flags;

		this.enabled = enabled;

		this.ids = ids;
		this.levels = levels;
	}

	@Override
	public void handleMessage(AnimationTarget message) {
		final int index = MathUtil.random(ids.length);

		final long id = ids[index];
		if (!EventDispatcher.canApply(message, id)) {
			return;
		}

		if (!EventDispatcher.isKnown(id)) {
			return;
		}

		final byte level = levels[index];
		
		EventDispatcher.apply(message, id, level, (short)1, flags, enabled);
	}

	@Override
	public int getType() {
		return 6;
	}

	@Override
	public void handleRequest(ByteReader reader) {
		final int count = reader.readInt();
		if (count < 0) {
			throw new IllegalArgumentException("Negative entry count: " + count);
		}

		// Capacity starts at no more than 64 and doubles as entries actually arrive, capped at
		// count; for count 200 the arrays grow 64, 128, 200, so a large count causes no large
		// allocation until its entries are read.
		long[] readIds = new long[Math.min(count, 64)];
		byte[] readLevels = new byte[readIds.length];

		for (int i = 0; i < count; i++) {
			if (i == readIds.length) {
				final int capacity = (int) Math.min((long) count, readIds.length * 2L);
				readIds = Arrays.copyOf(readIds, capacity);
				readLevels = Arrays.copyOf(readLevels, capacity);
			}
			readIds[i] = reader.readLong();
			readLevels[i] = reader.readByte();
		}

		ids = readIds;
		levels = readLevels;

		flags = reader.readInt();
		enabled = reader.readBoolean();
	}

	@Override
	public void readFrom(DataWriter writer) throws IOException {
		// Null ids are written as a count of zero with no pairs.
		final int count = ids != null ? ids.length : 0;

		writer.writeInt(count);
		for (int i = 0; i < count; i++) {
			writer.writeLong(ids[i]);
			writer.writeByte(levels[i]);
		}

		writer.writeInt(flags);
		writer.writeBoolean(enabled);
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setIds(long[] ids) {
		this.ids = ids;
	}

	public void setLevels(byte[] levels) {
		this.levels = levels;
	}

	@Override
	public void visit(LongList out) {
		out.addAll(ids);
	}
}
