/*
 * Eases from startY to endY along a quarter sine wave, fast at first and slowing as dt reaches 1.
 */
package unnamed;

final class SineEaseOutInterpolator implements Interpolator {
    @Override
    public float interpolate(final float startX, final float startY, final float endY, final float dt) {
        return startY + (endY - startY) * MathUtil.sinFloat(dt * 1.5707964f);
    }
}
