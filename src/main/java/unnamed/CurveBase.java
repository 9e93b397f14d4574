/*
 * Sorts a progress value in [0, 1] into five ordered phases using four ascending bounds, then
 * blends linearly inside the middle phases between start and end values that subclasses supply for
 * a pair of marks.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class CurveBase
{
    protected static final float UNIT_WEIGHT = 1.0f;
    protected static Logger logger;
    /**
     * Each phase ends at the first bound that p falls under, so the bounds must stay in ascending
     * order.
     */
    final float[] phaseBounds;
    
    public CurveBase(final float beforeBound, final float endBound, final float beforeBound2, final float endBound2) {
        this.phaseBounds = new float[] { beforeBound, endBound, beforeBound2, endBound2 };
    }
    
    public Ordering phaseOf(final float p) {
        assert p >= 0.0f && p <= 1.0f;
        if (p < this.phaseBounds[0]) {
            return Ordering.BEFORE;
        }
        if (p < this.phaseBounds[1]) {
            return Ordering.ASCENDING;
        }
        if (p < this.phaseBounds[2]) {
            return Ordering.STABLE;
        }
        if (p < this.phaseBounds[3]) {
            return Ordering.DESCENDING;
        }
        return Ordering.AFTER;
    }
    
    public float interpolate(final int beforeMark, final int afterMark, final float p, final Ordering lastPhase) {
        assert this.phaseOf(p) == lastPhase;
        assert lastPhase != Ordering.BEFORE && lastPhase != Ordering.AFTER;
        final float v0 = this.startValue(beforeMark, afterMark, lastPhase);
        final float v2 = this.endValue(beforeMark, afterMark, lastPhase);
        final int phaseIndex = lastPhase.ordinal();
        // The phase's ordinal is used to index its closing bound, and ordinal - 1 its opening
        // bound.
        final float pMin = this.phaseBounds[phaseIndex - 1];
        final float pMax = this.phaseBounds[phaseIndex];
        // With bounds {0.2, 0.4, 0.6, 0.8}, p = 0.3 falls in the phase with ordinal 1. That gives
        // pMin = 0.2, pMax = 0.4 and ratio = 0.5.
        final float ratio = (p - pMin) / (pMax - pMin);
        return MathUtil.lerp(v0, v2, ratio);
    }
    
    protected abstract float startValue(final int beforeMark, final int afterMark, final Ordering phase);
    
    protected abstract float endValue(final int beforeMark, final int afterMark, final Ordering phase);
    
    static {
        CurveBase.logger = Logger.getLogger((Class)CurveBase.class);
    }
}
