/*
 * Decodes a received message: an int session id, a byte count of int ids, a flag byte that, when
 * 1, is followed by an int remaining time, then an int count of entries, each a byte key and a
 * long value.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ResourceUpdatePacket extends ReceiveOnlyMessage
{
    private int sessionId;
    private IntList ids;
    private long remainingTime;
    private IntLongMap entries;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.sessionId = buffer.getInt();
        // The count is a signed byte, so a raw value above 127 reads as negative and no ids are
        // added.
        final byte idCount = buffer.get();
        this.ids = new IntList(idCount);
        for (byte b2 = 0; b2 < idCount; ++b2) {
            this.ids.add(buffer.getInt());
        }
        if (buffer.get() == 1) {
            // The int is widened to long; when the flag is not 1 the field keeps its previous
            // value.
            this.remainingTime = buffer.getInt();
        }
        final int entryCount = buffer.getInt();
        // Each entry takes 9 bytes, so 18 remaining bytes allow at most 2 entries; a negative or
        // larger count rejects the message. With a count of 0, entries stays null.
        if (entryCount < 0 || entryCount > buffer.remaining() / (Byte.BYTES + Long.BYTES)) {
            return false;
        }
        if (entryCount != 0) {
            this.entries = new IntLongMap(entryCount);
            for (int i = 0; i < entryCount; ++i) {
                this.entries.put(buffer.get(), buffer.getLong());
            }
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 11202;
    }
    
    public int getSessionId() {
        return this.sessionId;
    }
    
    public IntList getIds() {
        return this.ids;
    }
    
    public long getRemainingTime() {
        return this.remainingTime;
    }
    
    public IntLongMap getEntries() {
        return this.entries;
    }
}
