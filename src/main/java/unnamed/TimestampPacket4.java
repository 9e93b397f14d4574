/*
 * Decodes a big-endian eight-byte timestamp then a four-byte revision; data under 12 bytes throws
 * BufferUnderflowException and extra bytes are ignored.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimestampPacket4 extends ReceiveOnlyMessage {
	private long timestamp;
	private int revision;

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		timestamp = buffer.getLong();
		revision = buffer.getInt();
		return (true);
	}

	public long getTimestamp() {
		return (timestamp);
	}

	public int getRevision() {
		return (revision);
	}

	@Override
	public int getId() {
		return (5524);
	}
}
