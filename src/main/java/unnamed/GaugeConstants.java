package unnamed;

/**
 * Constants of the gauges: SCALE is the action value at which a gauge reaches 1 - 1/e (about
 * 63 %) of its range.
 */
public final class GaugeConstants {
    /**
     * A double, so dividing an int action value by it stays in floating point.
     */
    public static final double SCALE = 1000.0;

    private GaugeConstants() {
    }
}
