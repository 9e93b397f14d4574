/*
 * Decodes a received message whose payload begins with a big-endian int error code, answering to
 * id 20054.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ErrorPacket extends ReceiveOnlyMessage
{
	private int errorCode;

	@Override
	public boolean decode(final byte[] array) {
		this.errorCode = ByteBuffer.wrap(array).getInt();
		return true;
	}

	@Override
	public int getId() {
		return 20054;
	}

	public int getErrorCode() {
		return this.errorCode;
	}
}
