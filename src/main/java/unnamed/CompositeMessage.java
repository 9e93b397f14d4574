/*
 * Empty message body: SIZE is 0, read and write touch no bytes and report success, and
 * appendFields adds nothing, so toString yields an empty string.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CompositeMessage implements BufferDecoder {

	public static final int SIZE = 0;

	public boolean write(final ByteBuffer bb) {
		return true;
	}

	public boolean read(final ByteBuffer bb) {
		return true;
	}

	public void clear() {
	}

	public boolean decode(ByteBuffer buffer, int version) {
		// Versions below 10014 go through CompositeMessageDecoder, and commit runs only after its
		// decode succeeds; later versions fall to read, which consumes nothing.
		if (version < 10014) {
			CompositeMessageDecoder decoder = new CompositeMessageDecoder(this);
			if (decoder.decode(buffer, version)) {
				decoder.commit();
				return true;
			} else {
				return false;
			}
		} else {
			return this.read(buffer);
		}
	}

	public int getSize() {
		return SIZE;
	}

	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendFields(sb, "");
		return sb.toString();
	}

	public final void appendFields(final StringBuilder sb, final String indent) {
	}
}
