package unnamed;

/**
 * The light of one layer of a light-map cell: the colour the lit colour is multiplied by, and an
 * optional colour added after (null when the layer has none). Both follow the map's current
 * scale and shift (LightMap).
 */
public class LightSample {
    private final float[] baseMultiply;
    private final float[] baseAdd;
    private final float[] multiply = new float[3];
    private final float[] add;

    public LightSample(final float[] baseMultiply, final float[] baseAdd) {
        this.baseMultiply = baseMultiply;
        this.baseAdd = baseAdd;
        this.add = baseAdd == null ? null : new float[3];
        // Starts at scale 1 and shift 0, so the current colours equal the base ones until the map
        // updates them.
        this.update(1.0f, 0.0f);
    }

    /** Current colours = base colours times scale, plus shift. */
    void update(final float scale, final float shift) {
        for (int i = 0; i < 3; ++i) {
            // Example: base 0.5, scale 2, shift 0.1 gives 1.1; nothing clamps the result.
            this.multiply[i] = this.baseMultiply[i] * scale + shift;
            if (this.add != null) {
                // The add colour is scaled but never shifted.
                this.add[i] = this.baseAdd[i] * scale;
            }
        }
    }

    /**
     * Returns the array that update overwrites in place, so holders see later changes.
     */
    public float[] getMultiplyColor() {
        return this.multiply;
    }

    public float[] getAddColor() {
        return this.add;
    }
}
