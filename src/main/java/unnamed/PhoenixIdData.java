/*
 * Holds one int phoenix id carried as a 4-byte field: read puts it into a ByteBuffer, while write
 * and decode (which ignores its version) take it back out with getInt.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PhoenixIdData implements BufferDecoder {
   
    public int phoenixId = 0;
   
    public static final int SIZE = 4;
    
    @Override
    public boolean read(final ByteBuffer buffer) {
        buffer.putInt(phoenixId);
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        phoenixId = buffer.getInt();
        return true;
    }
    
    @Override
    public void clear() {
        phoenixId = 0;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int version) {
        return write(buffer);
    }
    
    @Override
    public int size() {
        // The size is fixed at SIZE, the four bytes of one int.
        return SIZE;
    }
   
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        appendTo(sb, "");
        return sb.toString();
    }
   
    public final void appendTo(final StringBuilder sb, final String indentStr) {
        sb.append(indentStr).append("phoenixId=").append(phoenixId);
        sb.append('\n');
    }
}
