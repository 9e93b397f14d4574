/*
 * Wraps one ChannelSnapshot and forwards read, write, clear and size to it. decode chooses a path
 * by version n: below 10036004 the data goes through StateCopier4, and otherwise write parses the
 * current layout directly. toString and appendTo print the field name, then the snapshot's own
 * dump indented by two spaces.
 */
package unnamed;

import java.nio.ByteBuffer;

public class InventoryContainer extends DefaultRendererBase implements BufferDecoder
{
    public final ChannelSnapshot inventoryHandler;
    private final PartBufferCodec serializer;
    
    public InventoryContainer() {
        super();
        this.inventoryHandler = new ChannelSnapshot();
        this.serializer = new DefaultSerializer2(this);
    }
    
    @Override
    public PartBufferCodec getPlaceholder() {
        return this.serializer;
    }
    
    @Override
    public boolean read(final ByteBuffer byteBuffer) {
        return this.inventoryHandler.read(byteBuffer);
    }
    
    @Override
    public boolean write(final ByteBuffer byteBuffer) {
        return this.inventoryHandler.write(byteBuffer);
    }
    
    @Override
    public void clear() {
        this.inventoryHandler.clear();
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int n) {
        // Data from older versions goes through a converter first
        if (n < 10036004) {
            // copyToTarget runs only if readVersioned succeeds; otherwise false is returned and
            // nothing is copied. For example, n = 10036003 takes this path, while 10036004 goes to
            // write.
            final StateCopier4 copier = new StateCopier4(this);
            if (copier.readVersioned(byteBuffer, n)) {
                copier.copyToTarget();
                return true;
            }
            return false;
        }
        else {
            return this.write(byteBuffer);
        }
    }
    
    @Override
    public int size() {
        // Just the snapshot's size, with no presence byte of its own.
        return 0 + this.inventoryHandler.size();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    public final void appendTo(final StringBuilder sb, final String s) {
        sb.append(s).append("inventoryHandler=...\n");
        this.inventoryHandler.appendTo(sb, s + "  ");
    }
}
