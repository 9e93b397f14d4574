/*
 * Receive-only message with id 15300 that decodes two ints from its payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TwoIntPacket extends ReceiveOnlyMessage {

	private int first;
	private int second;

	@Override
	public boolean decode( byte[] msg ) {
		// ByteBuffer is big-endian by default: bytes 0 to 3 form first, 4 to 7 second; fewer than
		// eight bytes throws BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(msg);
		first = buffer.getInt();
		second = buffer.getInt();
		return true;
	}

	public int getFirst() {
		return first;
	}

	public int getSecond() {
		return second;
	}

	@Override
	public int getId() {
		return 15300;
	}

}
