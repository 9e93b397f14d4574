/*
 * Decodes a received payload into ItemEntry values: an unsigned 16-bit count, then that many
 * entries read in turn from one buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class EntryListMessage extends ReceiveOnlyMessage
{
    private ArrayList<ItemEntry> items;
    
    public EntryListMessage() {
        super();
        this.items = new ArrayList<ItemEntry>();
    }
    
    public ArrayList<ItemEntry> getItems() {
        return this.items;
    }
    
    @Override
    public boolean decode(final byte[] content) {
        final ByteBuffer buffer = ByteBuffer.wrap(content);
        // The mask makes the count unsigned, so a raw short of -1 means 65535 entries; items is
        // never cleared, so decoding twice appends.
        for (int s = (int)buffer.getShort() & 0xFFFF, i = 0; i < s; ++i) {
            final ItemEntry entry = new ItemEntry();
            entry.write(buffer);
            this.items.add(entry);
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 13000;
    }
}
