/*
 * Decodes a turn-end fight message: a header, then the fight id and a tile x and y. It reports the
 * event as a turn end with sub type 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TurnEndPacket extends NetworkMessage {

	private long fightId;
	private int tileX;
	private int tileY;

	@Override
	public boolean decode(byte[] message) {
		// There is no size check, so a short message throws BufferUnderflowException instead of
		// returning false.
		final ByteBuffer byteBuffer = ByteBuffer.wrap(message);
		// The header must be read first so the following fields line up with the buffer position.
		decodeHeader(byteBuffer);
		fightId = byteBuffer.getLong();
		tileX = byteBuffer.getInt();
		tileY = byteBuffer.getInt();
		return true;
	}

	@Override
	public int getId() {
		return 8106;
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
		return FightActionType.TURN_END;
	}

	public int getTileX() {
		return tileX;
	}

	public int getTileY() {
		return tileY;
	}
}
