/*
 * Holds a world coordinate (x, y, z) plus an instance id and moves it to and from a ByteBuffer as
 * 12 bytes in field order: int x, int y, short z, short instanceId. read puts the fields into the
 * buffer and write fills them from it; decode reuses write without looking at the version. clear
 * resets all four fields to zero, and toString renders one field per line through appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class WorldPosition extends DefaultRendererBase implements BufferDecoder {
    public int x;
    public int y;
    public short z;
    public short instanceId;
    private final PartBufferCodec serializer;
    /**
     * 4 + 4 + 2 + 2 bytes for x, y, z and instanceId; size returns this value.
     */
    public static final int SIZE = 12;
    
    public WorldPosition() {
        super();
        this.x = 0;
        this.y = 0;
        this.z = 0;
        this.instanceId = 0;
        // The codec is given this instance, so getPlaceholder hands out one codec tied to these
        // fields.
        this.serializer = new WorldPositionCodec(this);
    }
    
    @Override
    public PartBufferCodec getPlaceholder() {
        return this.serializer;
    }
    
    @Override
    public boolean read(final ByteBuffer buffer) {
        buffer.putInt(this.x);
        buffer.putInt(this.y);
        buffer.putShort(this.z);
        buffer.putShort(this.instanceId);
        return true;
    }
    
    @Override
    public boolean write(final ByteBuffer buffer) {
        this.x = buffer.getInt();
        this.y = buffer.getInt();
        this.z = buffer.getShort();
        this.instanceId = buffer.getShort();
        return true;
    }
    
    @Override
    public void clear() {
        this.x = 0;
        this.y = 0;
        this.z = 0;
        this.instanceId = 0;
    }
    
    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        return this.write(buffer);
    }
    
    @Override
    public int size() {
        return SIZE;
    }
    
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        this.appendTo(builder, "");
        return builder.toString();
    }
    
    public final void appendTo(final StringBuilder builder, final String prefix) {
        builder.append(prefix).append("x=").append(this.x).append('\n');
        builder.append(prefix).append("y=").append(this.y).append('\n');
        builder.append(prefix).append("z=").append(this.z).append('\n');
        builder.append(prefix).append("instanceId=").append(this.instanceId).append('\n');
    }
}
