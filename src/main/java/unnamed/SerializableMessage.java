package unnamed;

import java.nio.ByteBuffer;

/**
 * A message written by its parts' codecs into one byte array, each codec after the one before.
 */
public abstract class SerializableMessage {

    /**
     * The bytes of the given codecs in turn, in an array as long as their sizes added up.
     */
    protected byte[] encodeAll(final PartBufferCodec[] codecs) {
        // Sizes are summed first so the buffer is allocated once, at exactly the total length.
        int size = 0;
        for (final PartBufferCodec codec : codecs) {
            size += codec.getEncodedSize();
        }
        final ByteBuffer buffer = ByteBuffer.allocate(size);
        for (final PartBufferCodec codec : codecs) {
            // Each codec writes where the previous one stopped.
            codec.write(buffer);
        }
        return buffer.array();
    }
}
