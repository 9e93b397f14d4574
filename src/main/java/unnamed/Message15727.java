package unnamed;

import java.nio.ByteBuffer;

public final class Message15727 extends ReceiveOnlyMessage
{
    private DistributionSource type;
    private int value;
    
    /**
     * Reads a 4-byte big-endian int, then one byte for the source id, and returns true.
     */
    @Override
    public boolean decode(final byte[] content) {
        final ByteBuffer buffer = ByteBuffer.wrap(content);
        this.value = buffer.getInt();
        this.type = DistributionSource.fromId(buffer.get());
        return true;
    }
    
    public DistributionSource getType() {
        return this.type;
    }
    
    public int getValue() {
        return this.value;
    }
    
    @Override
    public int getId() {
        return 15727;
    }
}
