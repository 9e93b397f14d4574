/*
 * Received message 15712 carrying a state id and a value, each read as a big-endian int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15712 extends ReceiveOnlyMessage
{
    private int stateId;
    private int stateValue;
    
    @Override
    public boolean decode(final byte[] data) {
        // Needs at least 8 bytes, or ByteBuffer throws; bytes past 8 are ignored, and decode
        // always returns true.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.stateId = buffer.getInt();
        this.stateValue = buffer.getInt();
        return true;
    }
    
    @Override
    public int getId() {
        return 15712;
    }
    
    public int getStateId() {
        return this.stateId;
    }
    
    public int getStateValue() {
        return this.stateValue;
    }
}
