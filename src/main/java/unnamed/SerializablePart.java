package unnamed;

import java.nio.ByteBuffer;

/**
 * A part of a record that writes itself into a buffer and reads itself back
 * ({@link StatKindStateSerializer}).
 */
public abstract class SerializablePart {

    /** The number of bytes writeTo writes. */
    public abstract int getEncodedLength();

    /**
     * Must write exactly getEncodedLength bytes, in the layout readFrom reads back.
     */
    public abstract void writeTo(ByteBuffer buffer);

    /** Reads the part as the record's version wrote it. */
    public abstract void readFrom(ByteBuffer buffer, int version);
}
