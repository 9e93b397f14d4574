/*
 * Packet whose serialize, deserialize, clear and size calls pass straight through to one
 * ImageData. decode picks its read path from the number passed as endianness, and toString prints
 * an indented dump through appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ImageDataPacket implements BufferDecoder
{
	public final ImageData imageData;
    
    public ImageDataPacket() {
        super();
        this.imageData = new ImageData();
    }
    
    @Override
    public boolean serialize(final ByteBuffer buffer) {
        return this.imageData.serialize(buffer);
    }
    
    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        return this.imageData.deserialize(buffer);
    }
    
    @Override
    public void clear() {
        this.imageData.clear();
    }
    
    @Override
    public boolean decode(final ByteBuffer buffer, final int endianness) {
        // Below 10036003 the read goes through a StateSyncer, and commit runs only when
        // readIfSupported succeeds; otherwise false is returned with nothing committed. From
        // 10036003 up, deserialize reads directly.
        if (endianness < 10036003) {
            final StateSyncer syncer = new StateSyncer(this);
            if (syncer.readIfSupported(buffer, endianness)) {
                syncer.commit();
                return true;
            }
            return false;
        }
        else {
            return this.deserialize(buffer);
        }
    }
    
    @Override
    public int serializedSize() {
        int size = 0;
        size += this.imageData.serializedSize();
        return size;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    public final void appendTo(final StringBuilder sb, final String tabulationLevel) {
        // With an empty level this writes "imagedata=..." and then the ImageData dump indented by
        // two spaces.
        sb.append(tabulationLevel).append("imagedata=...").append("\n");
        this.imageData.appendTo(sb, tabulationLevel + "  ");
    }
}
