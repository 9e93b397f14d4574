/*
 * Reads a fixed big-endian record into two ints, two shorts and an int, exposed read-only through
 * getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PositionPacket2 extends ReceiveOnlyMessage {

	private int x;
	private int y;
	private short level;
	private short count;
	private int value;

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buf = ByteBuffer.wrap(data);
		x = buf.getInt();
		y = buf.getInt();
		level = buf.getShort();
		count = buf.getShort();
		value = buf.getInt();
		// Needs at least 16 bytes (4+4+2+2+4); shorter input throws rather than returning false.
		return true;
	}

	@Override
	public int getId() {
		return 4201;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public short getLevel() {
		return level;
	}

	public short getCount() {
		return count;
	}

	public int getValue() {
		return value;
	}
}
