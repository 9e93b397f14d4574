/*
 * Decodes a received message holding an integer value and an on/off flag, exposing both through
 * getters once decode has run.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlagStateMessage extends ReceiveOnlyMessage
{
    private int value;
    private boolean enabled;
    
    @Override
    public boolean decode(final byte[] array) {
        final ByteBuffer wrap = ByteBuffer.wrap(array);
        // Read big-endian, the ByteBuffer default; the array needs at least five bytes.
        this.value = wrap.getInt();
        this.enabled = (wrap.get() != 0);
        return true;
    }
    
    @Override
    public int getId() {
        return 15608;
    }
    
    public int getValue() {
        return this.value;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
}
