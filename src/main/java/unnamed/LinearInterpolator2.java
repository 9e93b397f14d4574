/*
 * Blends startY toward endY linearly by dt; startX is not used.
 */
package unnamed;

final class LinearInterpolator2 implements Interpolator {
    @Override
    public float interpolate(final float startX, final float startY, final float endY, final float dt) {
        return MathUtil.lerp(startY, endY, dt);
    }
}
