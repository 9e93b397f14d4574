package unnamed;

import java.nio.ByteBuffer;

/**
 * A fighter's action to pass on: after the fight header, the action id (an int), the action's
 * info (a byte: the code of the fight event it plays), then the length of its parameters (a
 * short) and the parameter bytes.
 */
public class Message8304 extends NetworkMessage {

	private int actionId;
	private ByteValue2 info = new ByteValue2((byte) 0);
	private byte[] parameters = new byte[0];

	@Override
	public boolean decode(final byte[] data) {
		// The header plus 7 bytes: the action id (4), the info (1) and the length (2). The
		// parameters are checked once their length is known.
		if (!this.checkMessageSize(data.length, HEADER_SIZE + 7, false)) {
			return false;
		}
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		this.decodeHeader(buffer);
		this.actionId = buffer.getInt();
		this.info = new ByteValue2(buffer.get());
		// The length is read unsigned, 0 to 65535: bytes FF FF give 65535, not -1.
		final int length = buffer.getShort() & 0xFFFF;
		// The parameters must fit in what is left. On a refusal, parameters keep their earlier
		// value.
		if (!this.checkMessageSize(buffer.remaining(), length, true)) {
			return false;
		}
		this.parameters = new byte[length];
		buffer.get(this.parameters);
		return true;
	}

	@Override
	public int getId() {
		return 8304;
	}

	public int getActionId() {
		return this.actionId;
	}

	/**
	 * The action's info: the code of the fight event it plays.
	 */
	public ByteValue2 getInfo() {
		return this.info;
	}

	public byte[] getParameters() {
		return this.parameters;
	}
}
