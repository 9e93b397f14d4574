/*
 * Receive-only message 6012 carrying an owner id, an expiry, a slot, flags and one item.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message6012 extends ReceiveOnlyMessage
{
    private long ownerId;
    private Item9 item;
    private long expiry;
    private short flags;
    private byte slot;
    
    @Override
    public boolean decode(final byte[] array) {
        final ByteBuffer buffer = ByteBuffer.wrap(array);
        this.ownerId = buffer.getLong();
        this.expiry = buffer.getLong();
        this.slot = buffer.get();
        this.flags = buffer.getShort();
        final Query raw = new Query();
        // If the Query record fails to parse, the method returns false and item keeps its earlier
        // value.
        if (!raw.deserialize(buffer)) {
            return false;
        }
        (this.item = new Item9()).fromRaw(raw);
        return true;
    }
    
    @Override
    public int getId() {
        return 6012;
    }
    
    public Item9 getItem() {
        return this.item;
    }
    
    public long getExpiry() {
        return this.expiry;
    }
    
    public long getOwnerId() {
        return this.ownerId;
    }
    
    public byte getSlot() {
        return this.slot;
    }
    
    public short getFlags() {
        return this.flags;
    }
}
