package unnamed;

import java.nio.ByteBuffer;

/**
 * What a drop gave: the item's unique id, its reference id and the quantity, big-endian in that
 * order.
 */
public class DropDetails {
    private static final int SIZE = 8 + 4 + 2;

    public long uniqueId;
    public int referenceId;
    public short quantity;

    public boolean serialize(final ByteBuffer out) {
        if (out.remaining() < SIZE) {
            return false;
        }
        out.putLong(this.uniqueId);
        out.putInt(this.referenceId);
        out.putShort(this.quantity);
        return true;
    }

    public boolean unserialize(final ByteBuffer in) {
        if (in.remaining() < SIZE) {
            return false;
        }
        this.uniqueId = in.getLong();
        this.referenceId = in.getInt();
        this.quantity = in.getShort();
        return true;
    }

    public boolean read(final ByteBuffer in) {
        return unserialize(in);
    }

    public int serializedSize() {
        return SIZE;
    }
}
