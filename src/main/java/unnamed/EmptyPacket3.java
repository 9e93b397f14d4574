/*
 * Packet with id 525 that encodes as a frame of type byte 6 around a shared empty payload.
 */
package unnamed;

public final class EmptyPacket3 extends Packet {
	private static final byte[] EMPTY_PAYLOAD;
	
	@Override
	public byte[] encode() {
		return encodeFrame((byte) 6, EmptyPacket3.EMPTY_PAYLOAD);
	}
	
	@Override
	public int getId() {
		return 525;
	}
	
	static {
		EMPTY_PAYLOAD = new byte[0];
	}
}
