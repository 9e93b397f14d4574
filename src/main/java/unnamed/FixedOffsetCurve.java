/*
 * CurveBase variant whose start and end values are just the indices i and j as floats, ignoring
 * ordering. The four multiplier and add values pass straight to CurveBase.
 */
package unnamed;

final class FixedOffsetCurve
    extends CurveBase
{
    FixedOffsetCurve(float xMultiplier0, float xAdd0, float yMultiplier0, float yAdd0)
    {
        super(xMultiplier0, xAdd0, yMultiplier0, yAdd0);
    }

    @Override
    protected float startValue(int i, int j, Ordering ordering)
    {
        return i;
    }

    @Override
    protected float endValue(int i, int j, Ordering ordering)
    {
        return j;
    }
}
