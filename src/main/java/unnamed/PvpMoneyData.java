/*
 * Holds two PvP money counters and moves them through a ByteBuffer as two consecutive longs. read
 * puts them into the buffer and write loads them from it; decode loads current data with write and
 * sends older versions through a separate loader.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PvpMoneyData extends DefaultRendererBase implements BufferDecoder {
	public long pvpMoneyAmount = 0;
	public long dailyPvpMoneyAmount = 0;

	private final PvpMoneySerializer serializer = new PvpMoneySerializer(
			this);

	@Override
	public PartBufferCodec getPlaceholder() {
		return serializer;
	}

	@Override
	public boolean read(ByteBuffer buffer) {
		boolean result = true;

		// Order here must match write: pvpMoneyAmount first, then the daily amount.
		buffer.putLong(pvpMoneyAmount);
		buffer.putLong(dailyPvpMoneyAmount);

		return result;
	}

	@Override
	public boolean write(ByteBuffer buffer) {
		boolean result = true;

		// Throws BufferUnderflowException if fewer than 16 bytes remain.
		pvpMoneyAmount = buffer.getLong();
		dailyPvpMoneyAmount = buffer.getLong();

		return result;
	}

	@Override
	public void clear() {
		this.pvpMoneyAmount = 0;
		this.dailyPvpMoneyAmount = 0;
	}

	@Override
	public boolean decode(ByteBuffer buffer, int version) {
		// Older versions use a legacy layout that is loaded separately
		if (version < 10036014) {
			TimestampStateLoader loader = new TimestampStateLoader(this);

			// copyTo runs only after a successful legacy read.
			if (loader.readForVersion(buffer, version)) {
				loader.copyTo();
				return true;
			}

			return false;
		}

		return write(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		appendFields(builder, "");
		return builder.toString();
	}

	public final void appendFields(StringBuilder builder, String prefix) {
		builder.append(prefix).append("pvpMoneyAmount=")
				.append(this.pvpMoneyAmount).append('\n');
		builder.append(prefix).append("dailyPvpMoneyAmount=")
				.append(this.dailyPvpMoneyAmount).append('\n');
	}

	/**
	 * Two 8-byte longs, the bytes that read and write move.
	 */
	public static final int SIZE = 16;
}
