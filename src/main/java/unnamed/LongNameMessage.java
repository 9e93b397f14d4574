/*
 * Outgoing packet with id 587 carrying a timestamp and a name encoded as a length-prefixed byte
 * string.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongNameMessage extends Packet
{
    private long timestamp;
    private String name;
    
    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    @Override
    public byte[] encode() {
        final byte[] nameBytes = StringCodec.toBytes(this.name);
        // A 5-byte name gives 8 timestamp bytes, 1 length byte and 5 name bytes: 14 in all,
        // big-endian by ByteBuffer default.
        final ByteBuffer buffer = ByteBuffer.allocate(9 + nameBytes.length);
        buffer.putLong(this.timestamp);
        if (nameBytes.length < 127) {
            buffer.put((byte)nameBytes.length);
            buffer.put(nameBytes);
        }
        return this.buildMessage((byte)6, buffer.array());
    }
    
    @Override
    public int getId() {
        return 587;
    }
}
