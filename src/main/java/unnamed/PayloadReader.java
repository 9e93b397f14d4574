package unnamed;

import java.nio.ByteBuffer;

/**
 * The bytes of a part's bounds ({@link SerializablePart}): its four values, first to fourth, each
 * an int, big-endian. No file gives this layout.
 */
public final class PayloadReader {
    public static final int BOUNDS_SIZE = 16;

    private PayloadReader() {
    }

    public static byte[] serializeBounds(final SerializablePart part) {
        return ByteBuffer.allocate(BOUNDS_SIZE).putInt(part.getFirst()).putInt(part.getSecond()).putInt(part.getThird()).putInt(part.getFourth()).array();
    }
}
