/*
 * A payload with no content and type id 6. Reading, writing and decoding consume or produce no
 * bytes and report success, and its data length is 0. toString gives an empty string because
 * appendTo adds nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyStreamable extends PolymorphicElement implements BufferDecoder
{
    public static final byte TYPE_ID = 6;
    public static final int SIZE = 0;
    
    @Override
    public byte getTypeId() {
        return TYPE_ID;
    }
    
    @Override
    public boolean readFrom(final ByteBuffer buffer) {
        return true;
    }
    
    @Override
    public boolean writeTo(final ByteBuffer buffer) {
        return true;
    }
    
    /**
     * Nothing to reset, as the object holds no state.
     */
    @Override
    public void clear() {
    }
    
    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        return this.writeTo(buffer);
    }
    
    @Override
    public int getDataLength() {
        return 0;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    @Override
    public final void appendTo(final StringBuilder sb, final String tabLevel) {
    }
}
