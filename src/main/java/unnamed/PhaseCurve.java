/*
 * A curve that interpolates linearly from start to end and shifts its per-phase start and end
 * values by one. With start -1 and end 1, ASCENDING runs from -1 to 2, STABLE from 2 to 2, and
 * DESCENDING from 2 to 1.
 */
package unnamed;

public class PhaseCurve extends CurveBase {

  public PhaseCurve(float _c1x, float _c1y, float _c2x, float _c2y) {
    super(_c1x, _c1y, _c2x, _c2y);

    // When assertions are enabled, checks that STABLE starts where ASCENDING ends and that
    // DESCENDING starts where STABLE ends, both at 2 for -1 to 1.
    assert startValue(-1, 1, Ordering.STABLE) == endValue(-1, 1, Ordering.ASCENDING);
    assert startValue(-1, 1, Ordering.DESCENDING) == endValue(-1, 1, Ordering.STABLE);
  }

  @Override
  public float interpolate(int start, int end, float ratio, Ordering phase) {
    // The phase is not read: start 2, end 6 and ratio 0.25 give 2 + 4 * 0.25 = 3.
    return (float)start + (float)(end - start) * ratio;
  }

  @Override
  protected float endValue(int start, int end, Ordering phase) {
    assert phase != Ordering.BEFORE && phase != Ordering.AFTER;
    switch (phase) {
      case ASCENDING:
        return end + 1.0F;
      case STABLE:
        return end + 1.0F;
      case DESCENDING:
        return end;
      default:
        // BEFORE and AFTER end up here when assertions are off.
        throw new IllegalArgumentException("phase de suat incorrect " + phase);
    }
  }

  @Override
  protected float startValue(int start, int end, Ordering phase) {
    assert phase != Ordering.BEFORE && phase != Ordering.AFTER;
    switch (phase) {
      case ASCENDING:
        return start;
      case STABLE:
        return end + 1.0F;
      case DESCENDING:
        return end + 1.0F;
      default:
        throw new IllegalArgumentException("phase de suat incorrect " + phase);
    }
  }
}
