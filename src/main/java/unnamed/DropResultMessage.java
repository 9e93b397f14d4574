/*
 * Decodes the drop-result packet with id 13202: two flag bytes, then the drop details, which are
 * present only when the first flag is set.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DropResultMessage extends ReceiveOnlyMessage
{
    private boolean success;
    private boolean extra;
    private DropDetails details;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // A flag counts as true only when its byte is exactly 1. Without success the details are
        // not read, so the field keeps its earlier value, which is null on a fresh message.
        this.success = (buffer.get() == 1);
        this.extra = (buffer.get() == 1);
        if (this.success) {
            (this.details = new DropDetails()).read(buffer);
        }
        return true;
    }
    
    public boolean isSuccess() {
        return this.success;
    }
    
    public boolean hasExtra() {
        return this.extra;
    }
    
    public DropDetails getDetails() {
        return this.details;
    }
    
    @Override
    public int getId() {
        return 13202;
    }
}
