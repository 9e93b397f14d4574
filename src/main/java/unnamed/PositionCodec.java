/*
 * Serializes the instance id and cell position held in ProtocolState to a 12-byte record and
 * restores them, so read must keep write's field order.
 */
package unnamed;

import java.nio.ByteBuffer;

final class PositionCodec extends AbstractSerializer {
    PositionCodec(ChannelOwner owner) {
        super(owner);
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putShort(ProtocolState.getInstanceId());
        CellPosition position = ProtocolState.getPosition();
        buffer.putInt(position.getX());
        buffer.putInt(position.getY());
        buffer.putShort(position.getZ());
    }

    @Override
    public void read(ByteBuffer buffer, int length) {
        ProtocolState.setInstanceId(buffer.getShort());
        // Java evaluates arguments left to right, so x, y and z are read in written order.
        CellPosition position = new CellPosition(buffer.getInt(), buffer.getInt(), buffer.getShort());
        ProtocolState.setPosition(position);
    }

    @Override
    public int getByteSize() {
        // 2 + 4 + 4 + 2 bytes: id, x, y, z.
        return 12;
    }
}
