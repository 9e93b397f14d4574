package unnamed;

import java.nio.ByteBuffer;

/**
 * The part that stands where none is given: it holds no data, writes and reads nothing, and its
 * codec is the empty one.
 */
final class PlaceholderRenderer extends DefaultRendererBase {

	@Override
	public PartBufferCodec getPlaceholder() {
		return PartBufferCodec.EMPTY;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Writing and reading nothing always succeed, and the buffer's position stays where it
		// was.
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int size) {
		return true;
	}

	@Override
	public int size() {
		// Zero, matching the empty codec and the nothing written.
		return 0;
	}

	@Override
	public String toString() {
		return "PlaceholderRenderer";
	}
}
