package unnamed;

import java.nio.ByteBuffer;

/**
 * An item of a list: its unique id, its reference id and its quantity, big-endian in that order.
 * As with the other buffer codecs, read puts the entry into the buffer and write takes it out;
 * the versioned read takes it out too.
 */
public class ItemEntry {
    /**
     * 8 for the long uid, 4 for the int reference id and 2 for the short quantity make 14 bytes.
     */
    private static final int SIZE = 8 + 4 + 2;

    public long uniqueId;
    public int referenceId;
    public short quantity;

    public boolean read(final ByteBuffer out) {
        // Nothing is put unless all 14 bytes fit, so a buffer that is too short keeps its
        // position.
        if (out.remaining() < SIZE) {
            return false;
        }
        out.putLong(this.uniqueId);
        out.putInt(this.referenceId);
        out.putShort(this.quantity);
        return true;
    }

    public boolean write(final ByteBuffer in) {
        // The fields change only when all 14 bytes are there to take, so a short read leaves the
        // entry as it was.
        if (in.remaining() < SIZE) {
            return false;
        }
        this.uniqueId = in.getLong();
        this.referenceId = in.getInt();
        this.quantity = in.getShort();
        return true;
    }

    /**
     * Every version so far has the same layout.
     */
    public boolean read(final ByteBuffer in, final int version) {
        // This takes the entry out of the buffer, as write does. The version is ignored.
        return write(in);
    }

    public int size() {
        return SIZE;
    }

    public void dump(final StringBuilder sb, final String indent) {
        sb.append(indent).append("uniqueId=").append(this.uniqueId).append('\n');
        sb.append(indent).append("referenceId=").append(this.referenceId).append('\n');
        sb.append(indent).append("quantity=").append(this.quantity).append('\n');
    }
}
