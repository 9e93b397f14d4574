package unnamed;

/**
 * The shared curves of the movement behaviours.
 */
public final class Curves {
    /** Straight from the start value to the end value over the whole step. */
    public static final CurveBase DEFAULT = new FixedOffsetCurve(0.0f, 0.0f, 1.0f, 1.0f);

    /**
     * Not instantiable; the class only holds shared curve constants.
     */
    private Curves() {
    }
}
