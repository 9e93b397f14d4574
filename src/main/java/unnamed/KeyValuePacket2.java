/*
 * Received message 15204 that carries integer key/value pairs. decode reads them from a big-endian
 * buffer into two parallel lists, and the count and index getters read those lists.
 */
package unnamed;

import java.nio.ByteBuffer;

public class KeyValuePacket2 extends ReceiveOnlyMessage
{
    private final IntArrayList keys;
    private final IntArrayList values;
    
    public KeyValuePacket2() {
        this.keys = new IntArrayList();
        this.values = new IntArrayList();
    }
    
    @Override
    public boolean decode(final byte[] data) {
        // Fewer than 2 bytes cannot hold the count.
        if (data.length < 2) {
            return false;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        final int statsCount = buffer.getShort() & 0xFFFF;
        // The count is read as unsigned 16 bits, and each pair needs exactly 8 bytes: a count of 3
        // requires 24 remaining bytes, so 26 in total, or decode fails.
        if (buffer.remaining() != statsCount * 8) {
            return false;
        }
        for (int i = 0; i < statsCount; ++i) {
            this.keys.add(buffer.getInt());
            this.values.add(buffer.getInt());
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 15204;
    }
    
    public final int getCount() {
        return this.keys.size();
    }
    
    public final int getKey(final int index) {
        return this.keys.get(index);
    }
    
    public final int getValue(final int index) {
        return this.values.get(index);
    }
}
