/*
 * Curve whose start and end values per phase chain together, so each phase begins where the
 * previous one ended; the constructor asserts this, and interpolate blends linearly between two
 * numbers.
 */
package unnamed;

public class PhaseInterpolator extends CurveBase
{
    /**
     * True when the JVM runs this class without assertions, which turns off every assertion check
     * below.
     */
    static final boolean assertionsDisabled;
    
    static {
        assertionsDisabled = !PhaseInterpolator.class.desiredAssertionStatus();
    }
    
    public PhaseInterpolator(final float startBase, final float endBase, final float startTarget, final float endTarget) {
        super(startBase, endBase, startTarget, endTarget);
        // With -1 and 1, STABLE's start and ASCENDING's end are both -0.6, and DESCENDING's start
        // and STABLE's end are both -0.6, so both checks pass.
        if (PhaseInterpolator.assertionsDisabled || this.startValue(-1, 1, Ordering.STABLE) == this.endValue(-1, 1, Ordering.ASCENDING)) {
            if (!PhaseInterpolator.assertionsDisabled && this.startValue(-1, 1, Ordering.DESCENDING) != this.endValue(-1, 1, Ordering.STABLE)) {
                throw new AssertionError();
            }
            return;
        }
        throw new AssertionError();
    }
    
    @Override
    public float interpolate(final int value, final int max, final float min, final Ordering phase) {
        // Moves from value toward max by the fraction min: value 10, max 20, min 0.25 gives 10 -
        // (-10 * 0.25) = 12.5.
        return value - (value - max) * min;
    }
    
    @Override
    protected float endValue(final int startTarget, final int endTarget, final Ordering phase) {
        if (!PhaseInterpolator.assertionsDisabled && (phase == Ordering.BEFORE || phase == Ordering.AFTER)) {
            throw new AssertionError();
        }
        // BEFORE and AFTER trip the assertion when assertions are on; any phase without a case,
        // including those two once assertions are off, throws IllegalArgumentException.
        switch (phase) {
            case ASCENDING: {
                return startTarget + 0.4f;
            }
            case STABLE: {
                return startTarget + 0.4f;
            }
            case DESCENDING: {
                return endTarget;
            }
            default: {
                throw new IllegalArgumentException("phase de suat incorrect " + phase);
            }
        }
    }
    
    @Override
    protected float startValue(final int startTarget, final int endTarget, final Ordering phase) {
        if (!PhaseInterpolator.assertionsDisabled && (phase == Ordering.BEFORE || phase == Ordering.AFTER)) {
            throw new AssertionError();
        }
        switch (phase) {
            case ASCENDING: {
                return startTarget;
            }
            case STABLE: {
                return startTarget + 0.4f;
            }
            case DESCENDING: {
                return startTarget + 0.4f;
            }
            default: {
                throw new IllegalArgumentException("phase de suat incorrect " + phase);
            }
        }
    }
}
