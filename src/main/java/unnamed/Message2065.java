/*
 * Decodes receive-only message 2065, which holds a player id, a length-prefixed name and a level.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message2065 extends ReceiveOnlyMessage {

	private long playerId;
	private String name;
	private short level;

	@Override
	public boolean decode(byte[] b) {
		ByteBuffer buffer = ByteBuffer.wrap(b);

		this.playerId = buffer.getLong();
		// The layout is an 8-byte id, then one signed length byte, then that many name bytes, then
		// a 2-byte level.
		byte[] raw = new byte[buffer.get()];
		buffer.get(raw);
		this.name = StringCodec.decodeString(raw);
		this.level = buffer.getShort();

		return true;

	}

	public long getPlayerId() {

		return playerId;

	}

	public String getName5() {

		return name;

	}

	public short getLevel() {

		return level;

	}

	@Override
	public int getId() {

		return 2065;

	}

}
