package unnamed;

import java.nio.ByteBuffer;

class PositionSerializer extends BufferCodec2 {

    final EntityState holder;

    PositionSerializer(EntityState holder, int byteBufferSize) {
        super(byteBufferSize);
        this.holder = holder;
    }

    @Override
    public void write(ByteBuffer bba) {
        // Layout is 10 bytes: int x, int y, short z; read must use the same order and widths.
        bba.putInt(holder.position.getX());
        bba.putInt(holder.position.getY());
        bba.putShort(holder.position.getZ());
    }

    @Override
    public void read(ByteBuffer bba, int baBufferSize) {
        holder.position = new Point3(bba.getInt(), bba.getInt(), bba.getShort());
    }
}
