/*
 * Received message 15122: decode reads a Candidate header from a big-endian buffer, then two ints
 * into primaryValue and secondaryValue, and the getters return them.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PacketData extends ReceiveOnlyMessage
{
    private Candidate header;
    private int primaryValue;
    private int secondaryValue;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.header = Candidate.read(buffer);
        this.primaryValue = buffer.getInt();
        this.secondaryValue = buffer.getInt();
        // Always reports success; a buffer too short for the two ints makes getInt throw
        // BufferUnderflowException instead of returning false.
        return true;
    }
    
    public Candidate getHeader() {
        return this.header;
    }
    
    public int getPrimaryValue() {
        return this.primaryValue;
    }
    
    public int getSecondaryValue() {
        return this.secondaryValue;
    }
    
    @Override
    public int getId() {
        return 15122;
    }
}
