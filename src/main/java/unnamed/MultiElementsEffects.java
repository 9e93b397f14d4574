package unnamed;

import java.nio.ByteBuffer;

/**
 * The elements drawn for an item's multi-element effects, as the server sends them: the raw record
 * is kept and given back unchanged; nothing in the client reads its fields.
 */
public final class MultiElementsEffects {
    private final byte[] data;

    private MultiElementsEffects(final byte[] data) {
        this.data = data;
    }

    /**
     * Keeps a copy of the raw record.
     */
    public static MultiElementsEffects fromData(final Query raw) {
        // The buffer is sized to serializedSize and its whole backing array is kept, so that size
        // must match what serialize writes.
        final ByteBuffer buffer = ByteBuffer.allocate(raw.serializedSize());
        raw.serialize(buffer);
        return new MultiElementsEffects(buffer.array());
    }

    /**
     * Writes the kept record back into the raw holder.
     */
    public void toRaw(final Query raw) {
        // Wraps the kept array without copying it; every call reads the record from its start.
        raw.unserialize(ByteBuffer.wrap(this.data));
    }
}
