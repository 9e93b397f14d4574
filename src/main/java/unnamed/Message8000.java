package unnamed;

import java.nio.ByteBuffer;

/**
 * The server creates a fight: after the fight header, the fight id (an int) and the fight type
 * (an int).
 */
public class Message8000 extends NetworkMessage {

	private int fightId;
	private int fightType;

	@Override
	public boolean decode(final byte[] data) {
		// The header plus two ints (8 bytes) must be present, so shorter data is refused before
		// anything is read.
		if (!this.checkMessageSize(data.length, HEADER_SIZE + 8, false)) {
			return false;
		}
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		this.decodeHeader(buffer);
		// The fight id is read before the fight type, right after the header.
		this.fightId = buffer.getInt();
		this.fightType = buffer.getInt();
		return true;
	}

	@Override
	public int getId() {
		return 8000;
	}

	@Override
	public FightActionType getEventType() {
		return FightActionType.FIGHT_CREATION;
	}

	public int getFightId() {
		return this.fightId;
	}

	public int getFightType() {
		return this.fightType;
	}
}
