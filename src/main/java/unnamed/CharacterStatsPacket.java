/*
 * Serializes a target id, an amount and two type bytes into a 10-byte payload, which buildMessage
 * wraps with the byte 6; the packet reports id 20201. The setters must fill the fields before
 * encode runs, because unset fields are written as 0.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class CharacterStatsPacket extends Packet
{
    private static final Logger LOG;
    private int targetId;
    private int amount;
    private byte typeA;
    private byte typeB;
    
    @Override
    public byte[] encode() {
        // 4 + 1 + 4 + 1 bytes in the order targetId, typeA, amount, typeB, using ByteBuffer's
        // default big-endian order, so a reader must take the fields back in exactly this order.
        final ByteBuffer buffer = ByteBuffer.allocate(10);
        buffer.putInt(this.targetId);
        buffer.put(this.typeA);
        buffer.putInt(this.amount);
        buffer.put(this.typeB);
        return buildMessage((byte)6, buffer.array());
    }
    
    @Override
    public int getId() {
        return 20201;
    }
    
    public void setTargetId(final int targetId) {
        this.targetId = targetId;
    }
    
    public void setAmount(final int amount) {
        this.amount = amount;
    }
    
    public void setTypeB(final byte typeB) {
        this.typeB = typeB;
    }
    
    public void setTypeA(final byte typeA) {
        this.typeA = typeA;
    }
    
    static {
        LOG = Logger.getLogger(CharacterStatsPacket.class);
    }
}
