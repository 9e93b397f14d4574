/*
 * Decodes a receive-only message with id 12404. The first byte is a flag, true when nonzero,
 * followed by a long read in ByteBuffer's default big-endian order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatePacket extends ReceiveOnlyMessage {

	private boolean enabled = false;
	private long value;

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		enabled = buffer.get() != 0;
		value = buffer.getLong();
		return true;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public long getValue() {
		return value;
	}

	@Override
	public int getId() {
		return 12404;
	}

}
