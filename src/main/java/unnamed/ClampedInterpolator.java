/*
 * Steps from startY by dt and then clamps: startX 0, startY 0, endY 10, dt 2 gives 20, which
 * clamps to 10.
 */
package unnamed;

final class ClampedInterpolator implements Interpolator {
    @Override
    public float interpolate(final float startX, final float startY, final float endY, final float dt) {
        final float value = startY + dt * (endY - startX);
        return MathUtil.clampFloat(value, Math.min(startX, endY), Math.max(startX, endY));
    }
}
