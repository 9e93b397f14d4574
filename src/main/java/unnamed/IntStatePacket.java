/*
 * Receive-only message, id 3180, that decodes the first four payload bytes as one big-endian int;
 * decode always returns true.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntStatePacket extends ReceiveOnlyMessage {

	private int intValue;

	@Override
	public boolean decode(final byte[] buffer) {
		this.intValue = ByteBuffer.wrap(buffer).getInt();
		return true;
	}

	@Override
	public int getId() {
		return 3180;
	}

	/**
	 * @return the value
	 */
	public int getIntValue() {
		return this.intValue;
	}
}
