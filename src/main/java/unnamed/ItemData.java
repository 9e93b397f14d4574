package unnamed;

import java.nio.ByteBuffer;

/**
 * Raw record of an item put on sale: the item's own record, its price and the lot it is sold by
 * (items in the lot). Written in that order, big-endian.
 */
public class ItemData {
    public final Query viewId = new Query();
    public int price;
    public short packLevel;

    public void clear() {
        this.viewId.clear();
        this.price = 0;
        this.packLevel = 0;
    }

    public boolean write(final ByteBuffer out) {
        // When viewId succeeded but the room check fails, viewId's bytes are already in out.
        if (!this.viewId.write(out) || out.remaining() < 6) {
            return false;
        }
        // putInt and putShort follow out's byte order.
        out.putInt(this.price);
        out.putShort(this.packLevel);
        return true;
    }

    public boolean read(final ByteBuffer in) {
        // Six more bytes must follow the view record: four for price and two for packLevel.
        if (!this.viewId.read(in) || in.remaining() < 6) {
            return false;
        }
        this.price = in.getInt();
        this.packLevel = in.getShort();
        return true;
    }

    public int size() {
        // Example: a view record of 10 bytes makes a record of 16 bytes.
        return this.viewId.size() + 4 + 2;
    }

    public void appendTo(final StringBuilder sb, final String prefix) {
        sb.append(prefix).append("viewId=\n");
        this.viewId.appendTo(sb, prefix + "  ");
        sb.append(prefix).append("price=").append(this.price).append('\n');
        sb.append(prefix).append("packLevel=").append(this.packLevel).append('\n');
    }
}
