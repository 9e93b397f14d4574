package unnamed;

import java.nio.ByteBuffer;

/**
 * An element of a storage: its unique id, its reference id, its quantity and its position, big-
 * endian in that order; every layout version reads the same.
 */
public class ElementRecord {
    /**
     * 16 bytes: 8 for the long, 4 for the int and 2 for each short.
     */
    private static final int SIZE = 8 + 4 + 2 + 2;

    public long uniqueId;
    public int referenceId;
    public short quantity;
    public short position;

    public boolean read(final ByteBuffer in, final int version) {
        // The whole record must fit before anything is read, so a short buffer is left untouched
        // instead of throwing BufferUnderflowException partway.
        if (in.remaining() < SIZE) {
            return false;
        }
        this.uniqueId = in.getLong();
        this.referenceId = in.getInt();
        this.quantity = in.getShort();
        this.position = in.getShort();
        return true;
    }
}
