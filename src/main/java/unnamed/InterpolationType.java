package unnamed;

/**
 * Shared interpolations over dt in [0, 1].
 */
public enum InterpolationType implements Interpolator {
    /** Sine ease-out: fast at first, slowing to the end. */
    SINUS {
        @Override
        public float interpolate(final float startX, final float startY, final float endY, final float dt) {
            // dt times pi/2 runs a quarter of a sine wave: dt 0.5 gives about 0.707 of the way. dt
            // is not clamped here.
            return startY + (endY - startY) * MathUtil.sinFloat(dt * 1.5707964f);
        }
    },
    /** Smoothstep: slow at both ends. */
    SMOOTH_LINEAR {
        @Override
        public float interpolate(final float startX, final float startY, final float endY, final float dt) {
            final float t = MathUtil.clampFloat(dt, 0.0f, 1.0f);
            // dt outside [0, 1] is clamped first; dt 0.5 gives exactly halfway.
            return startY + (endY - startY) * t * t * (3.0f - 2.0f * t);
        }
    }
}
