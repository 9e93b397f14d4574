/*
 * BufferDecoder whose read, write and clear do nothing, with read and write reporting success and
 * size returning 0. decode sends a buffSize below 10023 through a PacketDispatcher built on this
 * handler. It returns false if dispatch fails and otherwise resets the dispatcher and returns
 * true. A buffSize of 10023 or more goes to write, which returns true without consuming anything.
 */
package unnamed;

import java.nio.ByteBuffer;

public class NoOpChunkHandler implements BufferDecoder
{
    public static final int NONE = 0;
    
    @Override
    public boolean read(final ByteBuffer byteBuffer) {
        return true;
    }
    
    @Override
    public boolean write(final ByteBuffer byteBuffer) {
        return true;
    }
    
    @Override
    public void clear() {
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int buffSize) {
        // older data versions go through a converter first
        if (buffSize < 10023) {
            final PacketDispatcher dispatch_obj = new PacketDispatcher(this);
            if (!dispatch_obj.dispatch(byteBuffer, buffSize)) {
                return false;
            }
            dispatch_obj.reset();
            return true;
        }
        else {
            return this.write(byteBuffer);
        }
    }
    
    @Override
    public int size() {
        return 0;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    /**
     * Appends nothing, so toString yields a string of length zero.
     */
    public final void appendTo(final StringBuilder closeBrace, final String openBrace) {
    }
}
