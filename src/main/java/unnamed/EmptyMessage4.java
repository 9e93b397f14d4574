/*
 * Encodes message 1035 as buildPacket with byte 8 and no body.
 */
package unnamed;

/**
 * Message without a body
 */
public class EmptyMessage4 extends Packet {
	@Override
	public byte[] encode() {
		return buildPacket((byte) 8, ByteUtils.EMPTY_BYTE_ARRAY);
	}

	@Override
	public int getId() {
		return 1035;
	}
}
