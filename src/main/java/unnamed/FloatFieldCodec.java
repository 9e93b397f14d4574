/*
 * Delta-codes a float field: write emits a changed flag, aligns, then hands the flag and both
 * values to the inherited writeFloat. read takes the flag from the reader and passes it with the
 * offset to readFloat.
 */
package unnamed;

import java.io.IOException;

public class FloatFieldCodec extends Codec<FloatValue> {
    public static final FloatFieldCodec INSTANCE = new FloatFieldCodec();

    private FloatFieldCodec() {
    }

    @Override
    protected byte getTypeId() {
        return 10;
    }

    @Override
    public FloatValue read(final ByteReader reader, final float offset) {
        return new FloatValue(readFloat(reader, reader.readFlag(), offset));
    }

    @Override
    protected void write(final DataWriter writer, final FloatValue last, final FloatValue next)
            throws IOException {
        // The change flag comes from equals below, so it is set whenever the two values don't
        // compare ==.
        final boolean changed = !equals(last, next);

        writer.writeFlag(changed);
        writer.align();
        writeFloat(writer, changed, last.value, next.value);
    }

    @Override
    protected boolean equals(final FloatValue last, final FloatValue next) {
        return last.value == next.value;
    }
}
