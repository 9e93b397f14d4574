package unnamed;

import java.nio.ByteBuffer;

/**
 * A rule kept as a saved layout (LayoutSerializer writes it) whose record is made of parts, each
 * written by its codec (getCodecs); encode puts the given parts one after the other.
 */
public abstract class SerializableRule extends Layout {

	public abstract PartBufferCodec[] getCodecs();

	/**
	 * The bytes of the given parts, in the order given, each as its codec writes it.
	 */
	protected static byte[] encode(final PartBufferCodec... codecs) {
		// The summed sizes fix the array length, so a codec that writes more than it reports
		// overflows the buffer.
		int size = 0;
		for (final PartBufferCodec codec : codecs) {
			size += codec.serializedSize();
		}
		final ByteBuffer buffer = ByteBuffer.allocate(size);
		for (final PartBufferCodec codec : codecs) {
			// Codecs write in argument order, each starting where the last ended.
			codec.write(buffer);
		}
		return buffer.array();
	}
}
