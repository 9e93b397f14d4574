/*
 * Receive-only message 592 that decodes a kind byte, a fight id, a timestamp and a length-prefixed
 * string from a packet and exposes them through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message592 extends ReceiveOnlyMessage {
	private byte kind;
	private long fightId;
	private long timestamp;
	private String message;

	public Message592() {
		super();
	}

	@Override
	public boolean decode(byte[] packetData) {
		ByteBuffer buffer = ByteBuffer.wrap(packetData);
		this.kind = buffer.get();
		this.fightId = buffer.getLong();
		this.timestamp = buffer.getLong();
		// The length prefix is one signed byte read just before the string bytes; all fields are
		// read big-endian, ByteBuffer's default.
		byte[] messageBuffer = new byte[buffer.get()];
		buffer.get(messageBuffer);
		this.message = StringCodec.decode(messageBuffer);
		return true;
	}

	public long getFightId() {
		return this.fightId;
	}

	public String getMessage() {
		return this.message;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public byte getKind() {
		return this.kind;
	}

	@Override
	public int getId() {
		return 592;
	}
}
