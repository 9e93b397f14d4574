/*
 * Declares a codec that decodes data from a ByteBuffer, given a size, and returns a boolean.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferDecoder extends BufferCodec {

	boolean decode(final ByteBuffer in, int size);
}
