package unnamed;

/**
 * The source of an ambient sound (AmbientSoundPlayer's emitter): where it stands (x, y, z; for a
 * relative emitter, its offset from the listener) and the parameters its sound is played with
 * each frame: the reverb amount, then the occlusion filter's intensity. The name
 * ElementDefinition stays with the map's graphic element definitions.
 */
public class SoundEmitter {
    private final float x;
    private final float y;
    private final float z;
    private final boolean relative;
    /**
     * Index 0 is the reverb, index 1 the filter intensity.
     */
    private final float[] parameters;

    public SoundEmitter(final float x, final float y, final float z, final boolean relative, final float reverb, final float filter) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.relative = relative;
        this.parameters = new float[]{reverb, filter};
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public boolean isRelative() {
        return this.relative;
    }

    /** The reverb amount, then the filter intensity. */
    public float[] getParameters() {
        // Returns the stored array itself: writing into it changes this emitter's parameters.
        return this.parameters;
    }
}
