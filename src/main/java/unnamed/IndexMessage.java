/*
 * Outgoing packet whose payload is one 4-byte big-endian index, passed to build with type byte 3.
 * The index is -1 unless setIndex has been called.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IndexMessage extends Packet {
	private int m_index = -1;

	@Override
	public byte[] encode() {
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.putInt(m_index);
		return build((byte) 3, buffer.array());
	}

	@Override
	public int getId() {
		return 8011;
	}

	public void setIndex(int m_index) {
		this.m_index = m_index;
	}
}
