/*
 * Encodes a level plus start and end times into a fixed big-endian buffer and wraps it under tag
 * 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusPacket3 extends Packet {

	private int level;
	private long startTime;
	private long endTime;

	@Override
	public int getId() {
		return 15315;
	}

	@Override
	public byte[] encode() {
		// 4 bytes for the int plus 8 for each long is 20, so array() returns exactly the written
		// bytes.
		final ByteBuffer buffer = ByteBuffer.allocate(8 + 4 + 8);

		buffer.putInt(level);
		buffer.putLong(startTime);
		buffer.putLong(endTime);

		return wrap((byte) 3, buffer.array());
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
}
