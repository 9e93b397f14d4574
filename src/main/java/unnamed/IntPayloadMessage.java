/*
 * Packet carrying one int. Encode writes it as four big-endian bytes and wraps them with header
 * byte 3. Its id is 9106.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IntPayloadMessage extends Packet {
	private final int value;

	public IntPayloadMessage(int value) {
		this.value = value;
	}

	@Override
	public byte[] encode() {
		ByteBuffer writer = ByteBuffer.allocate(4);
		writer.putInt(this.value);
		return addHeader((byte)3, writer.array());
	}

	@Override
	public int getId() {
		return 9106;
	}
}
