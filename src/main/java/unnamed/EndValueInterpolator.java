/*
 * Jumps straight to endY and ignores the start values and dt.
 */
package unnamed;

final class EndValueInterpolator implements Interpolator {
    @Override
    public float interpolate(final float startX, final float startY, final float endY, final float dt) {
        return endY;
    }
}
