package unnamed;

/**
 * Owns the speed its modifiers read live ({@link ScaledSpeedModifier}): the current speed of its
 * source, 1 (no file changes it).
 */
public class SpeedOwner {

    /** The speed the modifiers read. */
    public static final class SpeedSource {
        /**
         * Final and set to 1, so currentSpeed always returns 1.0.
         */
        private final float speed = 1.0f;

        public float currentSpeed() {
            return this.speed;
        }
    }

    final SpeedSource speedSource = new SpeedSource();
}
