/*
 * Decodes message 8030. The inherited value is read first and a 4-byte int second. The order
 * matters because each read advances the shared buffer position.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ProgressMessage extends BufferedIntMessage
{
    private int value2;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buf = ByteBuffer.wrap(data);
        this.readValue(buf);
        this.value2 = buf.getInt();
        return true;
    }
    
    @Override
    public int getId() {
        return 8030;
    }
    
    public int getValue2() {
        return this.value2;
    }
}
