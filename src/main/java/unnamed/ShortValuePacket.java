/*
 * Encodes a settable short as two bytes, handed with type byte 3 to pack.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ShortValuePacket extends Packet{
	private short value;
	@Override
	public byte[] encode() {
		ByteBuffer data=ByteBuffer.allocate(2);
		// ByteBuffer defaults to big-endian, so 258 gives bytes 1, 2.
		data.putShort(value);
		return pack((byte)3, data.array());
	}
	@Override
	public int getId() {
		return 5501;
	}
	public void setValue(short value) {
		this.value = value;
	}
}
