package unnamed;

import java.nio.ByteBuffer;

/**
 * A stored {@link IndexedList}. Data of version 0 goes through a {@link DataPacketReader}, which
 * reads nothing; later data is the list itself.
 */
public class DataTarget implements BufferDecoder {
    public final IndexedList state = new IndexedList();

    @Override
    public boolean encode(final ByteBuffer buffer) {
        return state.encode(buffer);
    }

    @Override
    public boolean readFull(final ByteBuffer buffer) {
        return state.decode(buffer);
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Data older than version 1 is in the old layout, so it goes through the packet reader
        // instead of the list's own decoding.
        if (version < 1) {
            final DataPacketReader reader = new DataPacketReader(this);
            if (!reader.readStep(buffer, version)) return false;
            // Only a successful read reaches the target; on failure the method returns false
            // before anything is pushed.
            reader.pushStateToTarget();
            return true;
        }
        // From version 1 on, the buffer holds the list itself.
        return readFull(buffer);
    }

    @Override
    public void clear() {
        state.clear();
    }

    @Override
    public int getSize() {
        return state.size();
    }
}
