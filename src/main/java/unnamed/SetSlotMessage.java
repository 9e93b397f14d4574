/*
 * Encodes a timestamp and a slot as a fixed big-endian payload wrapped by buildMessage.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SetSlotMessage extends Packet {

	private long timestamp; // 8
	private short slot; // 2
	
	public SetSlotMessage(long timestamp, short slot) {
		this.timestamp = timestamp;
		this.slot = slot;
	}
	
	@Override
	public byte[] encode() {
		// Size 10 is 8 bytes for the long plus 2 for the short.
		ByteBuffer buffer = ByteBuffer.allocate(10);
		buffer.putLong(this.timestamp);
		buffer.putShort(this.slot);
		return buildMessage((byte) 6, buffer.array());
	}

	@Override
	public int getId() {
		return 20068;
	}

}
