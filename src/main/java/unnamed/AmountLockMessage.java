/*
 * Packs an amount and two flags into a fixed body that buildMessage wraps with the byte 3. The
 * setters fill the fields before encode, and reset clears all three after the base reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AmountLockMessage extends Packet
{
    private long amount;
    private boolean enabled;
    private boolean locked;
    
    {
        this.enabled = false;
        this.locked = false;
    }
    
    @Override
    public byte[] encode() {
        // Eight bytes for the long plus one byte per flag fill exactly 10, so the array has no
        // spare bytes, and the long is written big-endian.
        final ByteBuffer buffer = ByteBuffer.allocate(10);
        buffer.putLong(this.amount);
        buffer.put((byte) (this.enabled ? 1 : 0));
        buffer.put((byte) (this.locked ? 1 : 0));
        return buildMessage((byte) 3, buffer.array());
    }
    
    public void setAmount(final long amount) {
        this.amount = amount;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setLocked(final boolean locked) {
        this.locked = locked;
    }
    
    @Override
    public int getId() {
        return 7903;
    }
    
    @Override
    public void reset() {
        super.reset();
        this.amount = 0L;
        this.enabled = false;
        this.locked = false;
    }
}
