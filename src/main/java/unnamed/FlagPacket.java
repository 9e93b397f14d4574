/*
 * Decodes message 0x006f, whose body must pass a one-byte length check, into a single flag that
 * getFlag returns.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlagPacket extends ReceiveOnlyMessage {

	private byte flag;
	
	@Override
	public boolean decode(byte [] body) {
		if (!checkLength(body.length, 1, true)) {
			return false;
		}
		ByteBuffer buffer = ByteBuffer.wrap(body);

		// Only the first byte is read.
		flag = buffer.get();

		return true;
	}

	public byte getFlag() {
		return flag;
	}

	@Override
	public int getId() {
		return 0x006f;
	}

}
