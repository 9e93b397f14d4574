package unnamed;

import java.nio.ByteBuffer;

/**
 * Serializes a TimedState as 15 bytes: time (8), level (2), active (1), direction index (4).
 */
class TimedStateCodec extends PartBufferCodec {

    final TimedState state;

    TimedStateCodec(TimedState state, int bufferSize) {
        super(bufferSize);
        this.state = state;
    }

    @Override
    public void write(ByteBuffer buffer) {
        // The fields must be written in the order read takes them. The buffer needs 15 bytes left,
        // or ByteBuffer throws BufferOverflowException.
        buffer.putLong(state.time);
        buffer.putShort(state.level);
        buffer.put(state.active ? (byte) 1 : (byte) 0);
        if (state.direction != null) {
            buffer.putInt(state.direction.getIndex());
        } else {
            // -1 stands for a null direction; read maps it back to null.
            buffer.putInt(-1);
        }
    }

    @Override
    public void read(ByteBuffer buffer, int byteLength) {
        state.time = buffer.getLong();
        state.level = buffer.getShort();
        // Only the byte 1 reads as active; any other value reads as inactive.
        state.active = buffer.get() == 1;
        // If fewer than 15 bytes remain, ByteBuffer throws BufferUnderflowException part way,
        // leaving the fields read so far already set.
        int positionIndex = buffer.getInt();
        if (positionIndex == -1) {
            state.direction = null;
        } else {
            state.direction = Direction.fromIndex(positionIndex);
        }
    }
}
