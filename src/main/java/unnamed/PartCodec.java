package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a character part whose data the part itself puts and takes: writing puts the part's
 * fields (the part's write), reading takes them back (the part's decode).
 */
final class PartCodec extends PartBufferCodec {
	private final DefaultRendererBase part;

	PartCodec(final DefaultRendererBase part) {
		this.part = part;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		this.part.write(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.part.decode(buffer, version);
	}

	/**
	 * Only serializedSize is forwarded; getSize, size and the other size names still measure by
	 * running the part's write.
	 */
	@Override
	public int serializedSize() {
		return this.part.size();
	}
}
