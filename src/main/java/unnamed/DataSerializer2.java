/*
 * Reads and writes a WorldTrigger's type id, x, y and z in a fixed layout; the version is ignored
 * on read.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DataSerializer2 extends BufferCodec3
{
    final WorldTrigger target;

    protected DataSerializer2(final WorldTrigger trigger) {
        super();
        this.target = trigger;
    }

    @Override
    public void unserialize(final ByteBuffer buffer, final int version) {
        this.target.typeId = buffer.getShort();
        this.target.x = buffer.getInt();
        this.target.y = buffer.getInt();
        this.target.z = buffer.getShort();
    }

    @Override
    public void serialize(final ByteBuffer buffer) {
        buffer.putShort(this.target.typeId);
        buffer.putInt(this.target.x);
        buffer.putInt(this.target.y);
        buffer.putShort(this.target.z);
    }

    @Override
    public int serializedSize() {
        // 2 + 4 + 4 + 2 = 12 bytes: a short type id, two int coordinates and a short z. It must
        // stay in step with serialize and unserialize.
        return 12;
    }
}
