/*
 * Receive-only message decoding two big-endian longs from its payload: creation time, then expiry
 * time.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimedMessage3 extends ReceiveOnlyMessage {
	private long expiresAt;
	private long createdAt;

	@Override
	public boolean decode(byte[] bufData) {
		ByteBuffer m_buf = ByteBuffer.wrap(bufData);
		// Read order matters: the first eight bytes are createdAt, the next eight expiresAt; fewer
		// than sixteen bytes throws BufferUnderflowException.
		this.createdAt = m_buf.getLong();
		this.expiresAt = m_buf.getLong();
		return true;
	}

	@Override
	public int getId() {
		return 4134;
	}

	public long getExpiresAt() {
		return this.expiresAt;
	}

	public long getCreatedAt() {
		return this.createdAt;
	}
}
