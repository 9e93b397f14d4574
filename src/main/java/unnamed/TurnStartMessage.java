/*
 * Network message, id 8104, that reads a turn-start timestamp and reports no delay.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TurnStartMessage extends NetworkMessage {
	private long timestamp;

	@Override
	public boolean readFrom(byte[] data) {
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		// The body is read first, so the long comes from the next eight bytes, read big-endian by
		// default; too few bytes raise BufferUnderflowException.
		this.readBody(buffer);
		this.timestamp = buffer.getLong();
		return true;
	}

	@Override
	public int getId() {
		return 8104;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public int getDelay() {
		return 0;
	}

	@Override
	public FightActionType getType() {
		return FightActionType.TURN_START;
	}
}
