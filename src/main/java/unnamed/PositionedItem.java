package unnamed;

import java.nio.ByteBuffer;

/**
 * A short position followed by a nested item; size() counts the 2 position bytes plus the item's
 * own size.
 */
public class PositionedItem implements BufferDecoder {
    public final Query item;

    public PositionedItem() {
        this.position = 0;
        this.item = new Query();
    }

    public short position;

    @Override
    public boolean read(ByteBuffer buffer) {
        buffer.putShort(this.position);
        if (!item.read(buffer)) return false;
        return true;
    }

    @Override
    public boolean write(ByteBuffer buffer) {
        this.position = (buffer.getShort());
        if (!item.write(buffer)) return false;
        return true;
    }

    @Override
    public void clear() {
        this.position = 0;
        item.clear();
    }

    @Override
    public boolean decode(ByteBuffer buffer, int version) {
        // Data older than version 10036004 goes through the legacy reader. Its values reach this
        // object only through commit(), after a successful read.
        if (version < 10036004) {
            LegacyPositionedItemReader reader = new LegacyPositionedItemReader(this);
            if (reader.readVersioned(buffer, version)) {
                reader.commit();
                return true;
            }
            return false;
        }
        // Newer data is decoded by write(), which takes the position and then the item from the
        // buffer.
        return write(buffer);
    }

    @Override
    public int size() {
        int size = 2;
        size += item.size();
        return size;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, "");
        return sb.toString();
    }

    public final void appendTo(StringBuilder sb, String prefix) {
        sb.append(prefix).append("position=").append(position).append('\n');
        sb.append(prefix).append("item=").append("...").append('\n');
        this.item.appendTo(sb, prefix + "  ");
    }
}
