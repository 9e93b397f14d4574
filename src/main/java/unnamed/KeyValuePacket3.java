package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Decodes two length-prefixed strings in order, key then value; a short or malformed buffer throws
 * BufferUnderflowException from either read.
 */
public final class KeyValuePacket3 extends ReceiveOnlyMessage {
	private String key;
	private String value;

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		key = readString(buffer);
		value = readString(buffer);
		// Returns true once both strings decode, like the other packets here.
		return true;
	}

	public String getKey() {
		return (key);
	}

	public String getValue() {
		return (value);
	}

	// Reads an int length prefix followed by that many encoded bytes.
	private String readString(ByteBuffer buffer) {
		int length = buffer.getInt();
		// A negative length or one past the remaining bytes is rejected before allocating, so a
		// bad prefix cannot request a huge array.
		if (length < 0 || length > buffer.remaining()) {
			throw new BufferUnderflowException();
		}
		byte[] array = new byte[length];
		buffer.get(array);
		return (StringCodec.decode(array));
	}

	@Override
	public int getId() {
		return (2081);
	}
}
