package unnamed;

/**
 * Gives the lighting colour (RGBA) of a scene element from its cell position.
 */
public interface ColorProvider {
    /** Full white: leaves every element unlit. */
    ColorProvider WHITE = new ColorProvider() {
        @Override
        public float[] getColor(final SampleSource element) {
            // A new array on each call, so a caller may change it without affecting the others.
            return new float[]{1.0f, 1.0f, 1.0f, 1.0f};
        }
    };

    float[] getColor(SampleSource element);
}
