package unnamed;

import java.nio.ByteBuffer;

/**
 * A character spawned for another (OptionalSpawnedCharacter's record). No file gives a field of
 * it: as in its holder, read puts it into the buffer and write takes it back, and both are empty.
 */
public class SpawnedCharacter implements BufferCodec {

    @Override
    public boolean read(final ByteBuffer buffer) {
        // Reads no bytes and always succeeds.
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        return true;
    }

    @Override
    public int size() {
        // Zero, matching write, which puts no bytes.
        return 0;
    }

    @Override
    public void appendTo(final StringBuilder builder, final String indent) {
    }
}
