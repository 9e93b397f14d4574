/*
 * Receive-only message carrying one guild-creation error index, read as a big-endian int and
 * mapped to the enum only when requested.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GuildErrorMessage extends ReceiveOnlyMessage {
	private int errorId;

	@Override
	public boolean decode(byte... bytes) {
		this.errorId = ByteBuffer.wrap(bytes).getInt();
		return true;
	}

	public GuildCreationError getErrorCode() {
		// An index outside the enum's range throws ArrayIndexOutOfBoundsException.
		return GuildCreationError.values()[this.errorId];
	}

	@Override
	public int getId() {
		return 20059;
	}

	@Override
	public String toString() {
		return "GuildErrorMessage{m_errorId=" + this.errorId + '}';
	}
}
