/*
 * Holds one hit-point count and moves it to and from a ByteBuffer as a single 4-byte int. read and
 * write each move exactly SIZE bytes and return true. decode ignores its int argument and
 * delegates to read. toString goes through appendTo, giving the prefix, "hp=", the value and a
 * newline.
 */
package unnamed;

import java.nio.ByteBuffer;

public class HitPointsData extends DefaultRendererBase implements BufferDecoder
{
    public int hitPoints;
    private final PartBufferCodec serializer;
    public static final int SIZE = 4;
    
    public HitPointsData() {
        super();
        this.hitPoints = 0;
        this.serializer = new HitPointsSerializer(this);
    }
    
    @Override
    public PartBufferCodec getPlaceholder() {
        return this.serializer;
    }
    
    @Override
    public boolean write(final ByteBuffer byteBuffer) {
        // putInt uses the buffer's byte order, big-endian unless changed, and throws
        // BufferOverflowException when fewer than 4 bytes remain.
        byteBuffer.putInt(this.hitPoints);
        return true;
    }
    
    @Override
    public boolean read(final ByteBuffer byteBuffer) {
        this.hitPoints = byteBuffer.getInt();
        return true;
    }
    
    @Override
    public void clear() {
        this.hitPoints = 0;
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int n) {
        // The second argument is not used; decoding is exactly a read.
        return this.read(byteBuffer);
    }
    
    @Override
    public int getSize() {
        return SIZE;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    public final void appendTo(final StringBuilder sb, final String s) {
        sb.append(s).append("hp=").append(this.hitPoints).append('\n');
    }
}
