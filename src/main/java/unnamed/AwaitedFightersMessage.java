package unnamed;

import java.nio.ByteBuffer;

/**
 * The fighters a fight still awaits: after the fight header, a count (a short) and that many
 * fighter ids (longs).
 */
public class AwaitedFightersMessage extends NetworkMessage {

	/**
	 * Empty until a decode succeeds; a failed decode keeps the previous ids.
	 */
	private long[] ids = new long[0];

	@Override
	public boolean decode(final byte[] data) {
		if (!this.checkMessageSize(data.length, HEADER_SIZE + 2, false)) {
			return false;
		}
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		this.decodeHeader(buffer);
		// A negative count (a short read as signed) is taken as 0.
		final int count = Math.max(0, buffer.getShort());
		// The rest is checked against count * 8 bytes. Three ids need 24.
		if (!this.checkMessageSize(buffer.remaining(), count * 8, true)) {
			return false;
		}
		this.ids = new long[count];
		for (int i = 0; i < count; i++) {
			this.ids[i] = buffer.getLong();
		}
		return true;
	}

	@Override
	public int getId() {
		return 8016;
	}

	@Override
	public FightActionType getEventType() {
		return FightActionType.AWAITED_FIGHTERS_NOTIFICATION;
	}

	public long[] getIds() {
		return this.ids;
	}
}
