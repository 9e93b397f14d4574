/*
 * Writes and reads one MapPointData in a fixed 19-byte order: a long point id, a short kind, a
 * visibility byte, an int direction index and an int count. Both methods must keep the same order.
 * Reading fills the entry that serialize writes from.
 */
package unnamed;

import java.nio.ByteBuffer;

class MapPointDataSerializer extends PartBufferCodec
{
    final MapPointData entry;
    
    MapPointDataSerializer(final MapPointData entry, final int id) {
        super(id);
        this.entry = entry;
    }
    
    @Override
    public void serialize(final ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.entry.pointId);
        byteBuffer.putShort(this.entry.kind);
        // Visible is written as 1 or 0, and on reading only the byte 1 counts as visible.
        byteBuffer.put(this.entry.visible ? ((byte)1) : 0);
        if (this.entry.direction != null) {
            byteBuffer.putInt(this.entry.direction.getIndex());
        }
        else {
            byteBuffer.putInt(-1);
        }
        byteBuffer.putInt(this.entry.count);
    }
    
    @Override
    public void deserialize(final ByteBuffer byteBuffer, final int version) {
        this.entry.pointId = byteBuffer.getLong();
        this.entry.kind = byteBuffer.getShort();
        this.entry.visible = (byteBuffer.get() == 1);
        final int directionIndex = byteBuffer.getInt();
        // -1 is what serialize writes for a null direction, so it maps back to null here.
        if (directionIndex == -1) {
            this.entry.direction = null;
        }
        else {
            this.entry.direction = Direction.fromIndex(directionIndex);
        }
        this.entry.count = byteBuffer.getInt();
    }
}
