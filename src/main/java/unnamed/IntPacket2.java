/*
 * Decodes a received message whose payload must be exactly four bytes, reading them as one
 * big-endian int that getValue then returns.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntPacket2 extends ReceiveOnlyMessage {
	private int value;
	
	@Override
	public boolean decode(byte[] data) {
		if (data.length != 4)
			return false;
		value = ByteBuffer.wrap(data).getInt();
		return true;
	}
	
	@Override
	public int getId() {
		return 15202;
	}
	
	public int getValue() {
		return value;
	}
}
