/*
 * Holds one inventory slot, a short position and its RawItem, and reads and writes it through a
 * ByteBuffer. decode picks the wire format by protocol version. Versions below 10036004 go through
 * LegacyItemReader, which works on this entry and is committed on success, and newer versions use
 * deserialize. size, serialize, clear and dumpTo each hand the item part to RawItem.
 */
package unnamed;

import java.nio.ByteBuffer;

public class InventoryEntry implements BufferDecoder {
    public short position;
    /**
     * Final and created once in the constructor, so clear resets it in place rather than replacing
     * it.
     */
    public final RawItem item;

    public InventoryEntry() {
        this.position = 0;
        this.item = new RawItem();
    }

    @Override
    public boolean serialize(ByteBuffer buffer) {
        buffer.putShort(this.position);
        if (!this.item.serialize(buffer)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean deserialize(ByteBuffer buffer) {
        this.position = buffer.getShort();
        if (!this.item.deserialize(buffer)) {
            return false;
        }
        return true;
    }

    @Override
    public void clear() {
        this.position = 0;
        this.item.clear();
    }

    @Override
    public boolean decode(ByteBuffer buffer, int protocolVersion) {
        if (protocolVersion < 10036004) {
            // older protocol versions are read through the legacy format and converted
            final LegacyItemReader legacyReader = new LegacyItemReader(this);
            if (legacyReader.readUpTo(buffer, protocolVersion)) {
                legacyReader.commit();
                return true;
            }
            return false;
        }
        return deserialize(buffer);
    }

    /**
     * The pet record of the entry's item (its petInfo), null for an item that is no pet.
     */
    public Query getCondition() {
        return this.item.petInfo;
    }

    public boolean load(ByteBuffer buffer, int protocolVersion) {
        return this.decode(buffer, protocolVersion);
    }

    @Override
    public int size() {
        // Two bytes for the short position plus whatever the item reports, matching what serialize
        // writes.
        int i = 0;
        i += 2;
        return i + this.item.size();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.dumpTo(sb, "");
        return sb.toString();
    }

    /**
     * Writes each field prefixed by s and indents the item's dump two more spaces, so nested
     * output reads as a tree.
     */
    public final void dumpTo(final StringBuilder sb, final String s) {
        sb.append(s).append("position=").append(this.position).append('\n');
        sb.append(s).append("item=...").append('\n');
        this.item.dumpTo(sb, s + "  ");
    }
}
