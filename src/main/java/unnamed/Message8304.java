package unnamed;

import java.nio.ByteBuffer;

/**
 * A fighter's action to pass on: after the fight header, the action id (an int), then the
 * length of its parameters (a short) and the parameter bytes.
 */
public class Message8304 extends NetworkMessage {

	private int actionId;
	private byte[] parameters = new byte[0];

	@Override
	public boolean decode(final byte[] data) {
		if (!this.checkMessageSize(data.length, HEADER_SIZE + 6, false)) {
			return false;
		}
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		this.decodeHeader(buffer);
		this.actionId = buffer.getInt();
		final int length = buffer.getShort() & 0xFFFF;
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

	public byte[] getParameters() {
		return this.parameters;
	}
}
