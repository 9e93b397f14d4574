/*
 * Message with id 15610 whose decode stores the payload's first four bytes as a big-endian int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntPayloadPacket3 extends ReceiveOnlyMessage {

	private int value;
	
	@Override
	public boolean decode(byte[] data) {
		value = ByteBuffer.wrap(data).getInt();
		return true;
	}

	@Override
	public int getId() {
		return 15610;
	}

	public int getValue() {
		return value;
	}

}
