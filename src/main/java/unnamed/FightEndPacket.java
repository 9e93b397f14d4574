/*
 * Decodes a fight-end network message into its fight id. The message header is read first, then
 * the id, and the event is reported as a fight end with sub type 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FightEndPacket extends NetworkMessage {

	private long fightId;

	@Override
	public boolean decode(byte[] message) {
		// Returns false before any read if checkMessageSize rejects the length, so a rejected
		// message never touches the buffer.
		if (!checkMessageSize(message.length, 13, false)) {
			return false;
		}
		final ByteBuffer byteBuffer = ByteBuffer.wrap(message);
		// The header must be consumed first so the buffer position sits on the fight id.
		decodeHeader(byteBuffer);
		fightId = byteBuffer.getLong();
		return true;
	}

	@Override
	public int getId() {
		return 8302;
	}

	public long getFightId() {
		return fightId;
	}

	@Override
	public int getSubType() {
		return 0;
	}

	@Override
	public FightActionType getEventType() {
		return FightActionType.FIGHT_END;
	}
}
