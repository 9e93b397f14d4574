package unnamed;

/**
 * Codec for Value2 that carries no payload: reads produce a fresh empty value, writes emit nothing
 * and any two values compare equal.
 */
public class ValueCodec2 extends Codec<Value2> {
    public static final ValueCodec2 INSTANCE = new ValueCodec2();

    private ValueCodec2() { }

    @Override
    protected byte getTypeId() { return 6; }

    /**
     * precision is ignored and nothing is consumed from the reader.
     */
    @Override
    public Value2 read(ByteReader reader, float precision) {
        Value2 result = new Value2();
        return result;
    }

    @Override
    protected void write(DataWriter buf, Value2 previous, Value2 data) {
    }

    @Override
    protected boolean equals(Value2 v1, Value2 v2) {
        // With no stored state there is nothing to tell two values apart.
        return true;
    }
}
