package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds a character's {@link DialogState}; data older than 10036004 is read through a
 * {@link DialogStateCopier}, which fills the state only when the whole read succeeded.
 */
public class DialogOwner implements BufferDecoder {
    public final DialogState state = new DialogState();

    @Override
    public boolean encode(final ByteBuffer buffer) {
        return state.encode(buffer);
    }

    @Override
    public boolean readFull(final ByteBuffer buffer) {
        return state.readFull(buffer);
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Versions 10036004 and later are read straight into state.
        if (version < 10036004) {
            final DialogStateCopier copier = new DialogStateCopier(this);
            // On a failed parse commitState is not called, so state is not filled from a partial
            // read.
            if (!copier.parseTo(buffer, version)) return false;
            copier.commitState();
            return true;
        }
        return readFull(buffer);
    }

    @Override
    public void clear() {
        state.clear();
    }

    @Override
    public int getSerializedSize() {
        return state.getSerializedSize();
    }
}
