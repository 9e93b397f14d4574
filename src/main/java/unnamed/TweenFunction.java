package unnamed;

/**
 * How a tween moves from its start value to its end value over its duration.
 */
public abstract class TweenFunction {
    /**
     * The straight line from start to end.
     */
    public static final TweenFunction DEFAULT = new LinearInterpolator();
    /**
     * All four names hold the same LinearInterpolator instance as DEFAULT, so comparing any of
     * them with == holds.
     */
    public static final TweenFunction BOUNDS_DEFAULT = DEFAULT;
    public static final TweenFunction DEFAULT_BOUNDS = DEFAULT;
    public static final TweenFunction DEFAULT_FUNCTION = DEFAULT;
    public static final TweenFunction TWEEN_MODE = DEFAULT;

    /**
     * The value at elapsed (ms) of duration (ms), from start to end.
     */
    public abstract float interpolate(float start, float end, int elapsed, int duration);

    /**
     * Only forwards to interpolate, so overriding interpolate changes both methods.
     */
    public float compute(float start, float end, int elapsed, int duration) {
        return interpolate(start, end, elapsed, duration);
    }
}
