package unnamed;

/**
 * A step of a sprite's modifier chain with identity defaults: colour offsets (the perspective
 * terms) 0 and colour factors (the tint) 1. Each subclass reads its stored values from the event
 * and writes its change of a source state into a target state; the plain modifier reads nothing
 * and copies the state unchanged.
 */
public class TransformModifier {

    /** Reads the modifier's stored values; the plain modifier stores none. */
    public void onEvent(final ByteReader reader) {
    }

    public float getPerspectiveX() {
        return 0.0f;
    }

    public float getPerspectiveY() {
        return 0.0f;
    }

    public float getPerspectiveZ() {
        return 0.0f;
    }

    public float getPerspectiveW() {
        return 0.0f;
    }

    public float getTintR() {
        return 1.0f;
    }

    public float getTintG() {
        return 1.0f;
    }

    public float getTintB() {
        return 1.0f;
    }

    public float getTintA() {
        return 1.0f;
    }

    /**
     * Exact comparison with 0: any non-zero offset, however small, counts as perspective. Final,
     * so subclasses steer it only through the getters.
     */
    public final boolean hasPerspective() {
        return getPerspectiveX() != 0.0f || getPerspectiveY() != 0.0f
                || getPerspectiveZ() != 0.0f || getPerspectiveW() != 0.0f;
    }

    /**
     * Exact comparison with 1: a factor of 0.999f already counts as a tint.
     */
    public final boolean hasTint() {
        return getTintR() != 1.0f || getTintG() != 1.0f
                || getTintB() != 1.0f || getTintA() != 1.0f;
    }

    /** The plain modifier leaves the state as it is: target becomes a copy of source. */
    public void copyInto(final TransformMatrix source, final TransformMatrix target) {
        // source and target may be the same state; each field is then copied onto itself.
        target.set(source);
    }

    /**
     * The same step on a sprite's quad; the plain modifier leaves it as it is: target becomes a
     * copy of source.
     */
    public void copyInto(final SpriteState source, final SpriteState target) {
        // Only the four corners and the colour are copied; the plain step applies no tint or
        // offset to them.
        target.x1 = source.x1;
        target.y1 = source.y1;
        target.x2 = source.x2;
        target.y2 = source.y2;
        target.x3 = source.x3;
        target.y3 = source.y3;
        target.x4 = source.x4;
        target.y4 = source.y4;
        target.colorR = source.colorR;
        target.colorG = source.colorG;
        target.colorB = source.colorB;
        target.colorA = source.colorA;
    }
}
