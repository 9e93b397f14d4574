/*
 * Incoming message whose decode reads the first 8 data bytes as a big-endian long for getValue.
 * Shorter data throws BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongDataMessage extends ReceiveOnlyMessage {
	private long m_value;

	public long getValue() {
		return m_value;
	}

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		m_value = buffer.getLong();
		return true;
	}

	@Override
	public int getId() {
		return 10002;
	}
}
