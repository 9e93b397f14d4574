/*
 * Serialises FloatValue as type 7 relative to the previous value: writeValue emits a changed flag,
 * flushes the bit buffer, then hands the flag and both floats to writeFloat, while readValue reads
 * the flag and passes it with the time-stamp delta to readFloat.
 */
package unnamed;

import java.io.IOException;

/**
 * Un codec permettant de (dé)serialiser un {@link FloatValue}.
 */
public class FloatValueCodec extends KeyedValueCodec<FloatValue> {
    public static final FloatValueCodec INSTANCE = new FloatValueCodec();

    private FloatValueCodec() {
    }

    @Override
    protected byte getTypeId() {
        return 7;
    }

    @Override
    public FloatValue readValue(DataInput dataInput, float timeStampDelta) {
        float newValue = readFloat(dataInput, dataInput.readBoolean(), timeStampDelta);
        return new FloatValue(newValue);
    }

    @Override
    protected void writeValue(DataWriter writer, FloatValue value, FloatValue lastValue) throws IOException {
        final boolean hasChanged = !equals(value, lastValue);
        writer.writeBoolean(hasChanged);
        writer.flushBits();
        writeFloat(writer, hasChanged, value.value, lastValue.value);
    }

    @Override
    protected boolean equals(FloatValue v1, FloatValue v2) {
        // Exact float comparison: NaN never equals itself, so it is always written as changed,
        // while 0.0f and -0.0f count as equal.
        return v1.value == v2.value;
    }
}
