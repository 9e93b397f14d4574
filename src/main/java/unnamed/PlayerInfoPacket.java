/*
 * Decodes message 0x1596 from big-endian fields: a long account id, an int byte count, that many
 * name bytes turned into text by StringCodec, then an int level.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PlayerInfoPacket extends ReceiveOnlyMessage {

	private long accountId;
	private String playerName;
	private int level;


	@Override
	public boolean decode(final byte...data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);

		accountId = buffer.getLong();

		int chars;

		chars = buffer.getInt();
		// A negative length or one longer than the bytes left returns false, with accountId
		// already overwritten.
		if (chars < 0 || chars > buffer.remaining()) {
			return false;
		}

		byte[] nameBytes = new byte[chars];
		buffer.get(nameBytes);
		playerName = StringCodec.decode(nameBytes);
		level = buffer.getInt();
		return true;
	}

	@Override
	public int getId() {
		return 0x1596;
	}

	public long getAccountId() {
		return this.accountId;
	}

	public String getPlayerName() {
		return this.playerName;
	}

	public int getLevel() {
		return this.level;
	}
}
