/*
 * Packet carrying a timestamp and a slot, sent as a 10-byte body after header 0x03.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimedSlotPacket extends Packet {

	private long timestamp;
	private short slot;
	
	public TimedSlotPacket(long timestamp, short slot) {
		this.timestamp = timestamp;
		this.slot = slot;
	}
	
	@Override
	public byte[] encode(){
		// 8 bytes hold the long and 2 hold the short, both big-endian.
		ByteBuffer buffer = ByteBuffer.allocate(10);
		buffer.putLong(timestamp);
		buffer.putShort(slot);
		return addHeader((byte)0x03, buffer.array());
	}
	
	@Override
	public int getId() {
		return 8105;
	}

}
