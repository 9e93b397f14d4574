package unnamed;

/**
 * Codec for MovementTiltModifier that carries no payload: reads produce a fresh empty value, writes emit nothing
 * and any two values compare equal.
 */
public class MovementTiltCodec extends Codec<MovementTiltModifier> {
    public static final MovementTiltCodec INSTANCE = new MovementTiltCodec();

    /**
     * The private constructor leaves INSTANCE as the only codec.
     */
    private MovementTiltCodec() { }

    @Override
    protected byte getTypeId() { return 6; }

    /**
     * precision is ignored and nothing is consumed from the reader.
     */
    @Override
    public MovementTiltModifier read(ByteReader reader, float precision) {
        // Nothing is read, so the reader stays at the start of the next value; write must likewise
        // emit nothing to stay in step.
        MovementTiltModifier result = new MovementTiltModifier();
        return result;
    }

    @Override
    protected void write(DataWriter buf, MovementTiltModifier previous, MovementTiltModifier data) {
    }

    @Override
    protected boolean equals(MovementTiltModifier v1, MovementTiltModifier v2) {
        // With no stored state there is nothing to tell two values apart.
        return true;
    }
}
