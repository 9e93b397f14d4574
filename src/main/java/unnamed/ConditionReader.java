package unnamed;

/**
 * Reads one transform of an ANM's transform table: a kind byte, then the values of that kind.
 */
public final class ConditionReader {
    private ConditionReader() {
    }

    public static TransformBase readCondition(final ByteReader in) {
        // The kind is read first. An unknown kind throws before any value is read, so the reader
        // is left just past the kind byte.
        final TransformBase transform = create(in.readByte());
        transform.onEvent(in);
        return transform;
    }

    /** The empty transform of a kind: 0 is the plain transform, which changes nothing. */
    public static TransformBase create(final byte kind) {
        // These numbers are the stored codes, and renumbering them breaks reading existing data.
        // The byte is signed, so a code above 127 arrives as a negative number and throws.
        switch (kind) {
            case 0:
                return new TransformBase();
            case 1:
                return new TexMatrix();
            case 2:
                return new ByteMatrixTransform();
            case 3:
                return new ScaledOffsetModifier();
            case 4:
                return new FixedPointOffsetTransform();
            case 5:
                return new OffsetElement();
            case 6:
                return new AnalogStickState();
            case 7:
                return new ByteColorModifier();
            case 8:
                return new ColorTransform2();
            case 9:
                return new ColorModifierEffect();
            case 10:
                return new ColorOffsetModifier();
            case 11:
                return new ColorTintEffect2();
            case 12:
                return new TintedEffect();
            default:
                throw new IllegalArgumentException("Type de transformation inconnu : " + kind);
        }
    }
}
