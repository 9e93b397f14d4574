package unnamed;

import java.io.IOException;

/**
 * Base of the codecs of one keyed value (a {@link FloatValue} for {@link FloatValueCodec}): each
 * codec has its type byte, reads a value at a time stamp and writes a value against the last one
 * written. A float is laid out as {@link AbstractCodec} lays out its fields: the value alone when
 * the changed flag is false; when it is true, the value and then the last value, the reader taking
 * the value between them at the time stamp delta (0..1).
 */
public abstract class KeyedValueCodec<T> {

    protected abstract byte getTypeId();

    public abstract T readValue(DataInput dataInput, float timeStampDelta);

    protected abstract void writeValue(DataWriter writer, T value, T lastValue) throws IOException;

    /**
     * Equality of two values as this codec judges it.
     */
    protected abstract boolean equals(T v1, T v2);

    /** Reads one float: the value, or the value interpolated towards the second one written. */
    protected float readFloat(final DataInput dataInput, final boolean hasChanged, final float timeStampDelta) {
        // hasChanged must be the flag the writer used. Otherwise the second float is left unread,
        // or the next field is read as one.
        return AbstractCodec.readFloatValue(dataInput, hasChanged, timeStampDelta);
    }

    /** Writes one float: the value, and the last value too when it has changed. */
    protected void writeFloat(final DataWriter writer, final boolean hasChanged, final float value, final float lastValue) throws IOException {
        // With hasChanged false, only the value is written and lastValue is ignored.
        AbstractCodec.writeValue(writer, hasChanged, value, lastValue);
    }
}
