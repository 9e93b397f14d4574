/*
 * Decodes an incoming message into fixed header fields followed by a list of int ids, all read
 * back through getters.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ZoneInfoPacket extends ReceiveOnlyMessage
{
    private int tier;
    private int width;
    private int height;
    private int duration;
    private ConstructionTimeId location;
    private IntArrayList ids;
    private byte flags;
    private int sequence;
    private boolean enabled;
    
    public ZoneInfoPacket() {
        super();
        this.ids = new IntArrayList();
    }
    
    @Override
    public boolean decode(final byte[] packetContent) {
        // Uses ByteBuffer's default big-endian order; the fixed part is 1 + 4 + 4 + 4 + 8 + 4 + 4
        // + 1 = 30 bytes, and a shorter buffer throws BufferUnderflowException.
        final ByteBuffer bb = ByteBuffer.wrap(packetContent);
        this.flags = bb.get();
        this.tier = bb.getInt();
        this.width = bb.getInt();
        this.height = bb.getInt();
        this.location = AuctionDate.fromTimestamp(bb.getLong());
        this.sequence = bb.getInt();
        this.duration = bb.getInt();
        // Only a byte of exactly 1 means enabled.
        this.enabled = (bb.get() == 1);
        // Each remaining 4 bytes becomes one id, appended to the list made in the constructor; a
        // leftover of 1 to 3 bytes throws on the last getInt.
        while (bb.hasRemaining()) {
            this.ids.add(bb.getInt());
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 11214;
    }
    
    public IntArrayList getIds() {
        // Returns the live list, not a copy.
        return this.ids;
    }
    
    public int getTier() {
        return this.tier;
    }
    
    public int getWidth() {
        return this.width;
    }
    
    public int getHeight() {
        return this.height;
    }
    
    public ConstructionTimeId getLocation() {
        return this.location;
    }
    
    public byte getFlags() {
        return this.flags;
    }
    
    public int getSequence() {
        return this.sequence;
    }
    
    public int getDuration() {
        return this.duration;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
}
