package unnamed;

import java.nio.ByteBuffer;

/**
 * The placement phase of a fight starts: after the fight header, its duration in milliseconds
 * (an int).
 */
public class Message8026 extends NetworkMessage {

	private int duration;

	@Override
	public boolean decode(final byte[] data) {
		// The header plus one int (4 bytes) must be present, so shorter data is refused before
		// anything is read.
		if (!this.checkMessageSize(data.length, HEADER_SIZE + 4, false)) {
			return false;
		}
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		this.decodeHeader(buffer);
		this.duration = buffer.getInt();
		return true;
	}

	@Override
	public int getId() {
		return 8026;
	}

	@Override
	public FightActionType getEventType() {
		return FightActionType.START_PLACEMENT;
	}

	public int getDuration() {
		return this.duration;
	}
}
