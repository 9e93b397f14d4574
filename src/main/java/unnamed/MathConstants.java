package unnamed;

/**
 * Useful mathematical constants.
 */
public class MathConstants
{
    /**
     * Half of the double machine epsilon, 2^-53, the largest relative rounding error of one
     * operation.
     */
    protected static final double HALF_EPSILON =  1.0 / (1L << 53);
    /** The value of <code>log(Double.MAX_VALUE)</code>. */
    protected static final double LOG_MAX_VALUE = 709.782712893384;
    /** The value of <code>log(2^-1075)</code>. */
    protected static final double LOG_MIN_VALUE = -745.1332191019412;

    /** The largest value <code>x</code> such that
     * <code>gamma(x) < inf</code>. */
    protected static final double GAMMA_OVERFLOW = 171.6243769563027;

    /**
     * Square root of 2*pi, used with the other constants below.
     */
    protected static final double SQRT_TWO_PI = 2.5066282746310007;
    protected static final double SQRT_HALF = 0.7071067811865476;
    protected static final double TWICE_LN_SQRT_PI = 1.1447298858494002;
    /**
     * 2^52; doubles at or above this magnitude have no fractional part.
     */
    protected static final double TWO_POW_52 = 4.503599627370496E15;
    protected static final double EPSILON = 2.220446049250313e-16;

    /**
     * Not meant to be instantiated directly.
     */
    protected MathConstants() {
        super();
    }

}
