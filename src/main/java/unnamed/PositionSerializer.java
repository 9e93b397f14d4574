/*
 * Serializes the holder's cell position as int x, int y and short z, 10 bytes in all.
 */
package unnamed;

import java.nio.ByteBuffer;

class PositionSerializer extends PartBufferCodec {

    final EntityState holder;

    PositionSerializer(EntityState holder, int byteBufferSize) {
        super(byteBufferSize);
        this.holder = holder;
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putInt(holder.position.getX());
        buffer.putInt(holder.position.getY());
        buffer.putShort(holder.position.getZ());
    }

    @Override
    public void read(ByteBuffer buffer, int version) {
        // Java evaluates constructor arguments left to right, so the reads consume x, y and z in
        // written order.
        holder.position = new CellPosition(buffer.getInt(), buffer.getInt(), buffer.getShort());
    }
}
