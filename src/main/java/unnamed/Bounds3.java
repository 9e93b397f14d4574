package unnamed;

/**
 * How a tween moves from its start value to its end value over its duration.
 */
public abstract class Bounds3 {
    /**
     * The straight line from start to end.
     */
    public static final Bounds3 DEFAULT = new LinearInterpolator();
    public static final Bounds3 BOUNDS_DEFAULT = DEFAULT;
    public static final Bounds3 DEFAULT_BOUNDS = DEFAULT;
    public static final Bounds3 DEFAULT_FUNCTION = DEFAULT;
    public static final Bounds3 TWEEN_MODE = DEFAULT;

    /**
     * The value at elapsed (ms) of duration (ms), from start to end.
     */
    public abstract float interpolate(float start, float end, int elapsed, int duration);

    public float compute(float start, float end, int elapsed, int duration) {
        return interpolate(start, end, elapsed, duration);
    }
}
