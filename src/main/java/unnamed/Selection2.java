/*
 * Wraps a single long as an 8-byte buffer value. serialize writes it, and unserialize and decode
 * read it back, with decode ignoring its operator. clear resets it to 0, and toString prints
 * "value=" followed by the number and a newline.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Selection2 implements BufferDecoder 	{

	public long value = 0;

	/**
	 * Equals the size of the one long written by serialize.
	 */
	public static final int BYTES = ((8));

	@Override
	public boolean serialize(ByteBuffer buffer) {

		buffer.putLong(this.value);

		return true;

	}

	@Override
	public boolean unserialize(ByteBuffer buffer) {

		value = buffer.getLong();

		return true;

	}

	@Override
	public void clear() {

		this.value = 0;

	}

	@Override
	public boolean decode(ByteBuffer buffer, int operator) {

		return unserialize(buffer);

	}

	@Override
	public int getSerializedSize() {

		return BYTES;

	}

	@Override
	public final String toString() {

		final StringBuilder sb = new StringBuilder();

		appendFields(sb, "");

		return sb.toString();

	}

	public final void appendFields(final StringBuilder sb, final String indent) {

		sb.append(indent).append("value=").append(this.value).append('\n');

	}

}
