/*
 * Decodes a received message with id 4180 into a success flag and an integer code; decode reports
 * success for any payload it reads without an exception.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class CommandResponse extends ReceiveOnlyMessage {

	protected static final Logger log = Logger.getLogger(CommandResponse.class);
	protected static final boolean DEBUG = false;

	private boolean success;
	private int code;

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		// Only a first byte of exactly 1 counts as success; any other value, including 2, means
		// failure.
		success = buffer.get() == 1;
		// A payload holding only the flag byte leaves the code at -1 instead of reading past the
		// end.
		code = buffer.remaining() > 0 ? buffer.getInt() : -1;
		return true;
	}

	@Override
	public int getId() {
		return 4180;
	}

	public boolean isSuccess() {
		return success;
	}

	public int getCode() {
		return code;
	}
}
