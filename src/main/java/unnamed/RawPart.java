package unnamed;

import java.nio.ByteBuffer;

/**
 * An optional part of an item (its pet, xp, gems or effects block) kept as the raw record it came
 * in: a copy of the record's bytes, written back into a raw holder of the same kind by toRaw.
 */
public final class RawPart {
    private final byte[] data;

    private RawPart(final byte[] data) {
        this.data = data;
    }

    public static RawPart of(final Query raw) {
        // The copy is taken now, so later changes to the record don't reach it.
        final ByteBuffer buffer = ByteBuffer.allocate(raw.serializedSize());
        raw.serialize(buffer);
        return new RawPart(buffer.array());
    }

    public static RawPart of(final BufferCodec raw) {
        final ByteBuffer buffer = ByteBuffer.allocate(raw.size());
        raw.serialize(buffer);
        return new RawPart(buffer.array());
    }

    public void toRaw(final Query raw) {
        // Each call wraps a fresh buffer, so toRaw can run again on the same bytes.
        raw.unserialize(ByteBuffer.wrap(this.data));
    }

    public void toRaw(final BufferCodec raw) {
        raw.deserialize(ByteBuffer.wrap(this.data));
    }
}
