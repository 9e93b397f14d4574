package unnamed;

import java.nio.ByteBuffer;

public class SessionPacket extends Packet {

	private byte flags;
	protected long sessionId;
	/**
	 * Header of the messages of this family read from the server: format version and size.
	 */
	protected byte version;
	protected short size;

	@Override
	public byte[] encode() {
		// Nine bytes: an eight-byte session id followed by one flag byte, in ByteBuffer's default
		// big-endian order.
		ByteBuffer buffer = ByteBuffer.allocate(9);
		buffer.putLong(sessionId);
		buffer.put(flags);
		return buildFrame((byte) 3, buffer.array());
	}

	@Override
	public int getId() {
		return 5220;
	}

	/**
	 * @param flags The flags to set.
	 */
	public void setFlags(byte flags) {
		this.flags = flags;
	}

	/**
	 * @param sessionId The sessionId to set.
	 */
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
}
