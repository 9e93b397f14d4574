package unnamed;

/**
 * The state a {@link TransformModifier} chain passes along: eight geometry terms (m0 to m7, the
 * x and y of a quad's four corners) and a colour (x, y, z, w being red, green, blue and alpha).
 * A modifier writes its own change of a source state into a target state.
 *
 * A fresh state has its terms at 0 and an opaque white colour (1 in each channel): no file gives
 * the starting values, these are the ones that leave a colour unchanged.
 */
public class TransformMatrix {
    /**
     * Geometry starts at 0, so a fresh state puts all four corners at the origin.
     */
    public float m0;
    public float m1;
    public float m2;
    public float m3;
    public float m4;
    public float m5;
    public float m6;
    public float m7;
    public float x = 1.0f;
    public float y = 1.0f;
    public float z = 1.0f;
    public float w = 1.0f;

    /** Makes this state a copy of the given one. */
    public void set(final TransformMatrix other) {
        // All twelve fields are primitives, so this is a full copy; later changes to other do not
        // show here.
        this.m0 = other.m0;
        this.m1 = other.m1;
        this.m2 = other.m2;
        this.m3 = other.m3;
        this.m4 = other.m4;
        this.m5 = other.m5;
        this.m6 = other.m6;
        this.m7 = other.m7;
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.w = other.w;
    }
}
