package unnamed;

/**
 * The OpenGL matrix stacks, with their GL values.
 */
public enum MatrixMode {
    MODEL_VIEW(0x1700),
    PROJECTION(0x1701),
    TEXTURE(0x1702);

    /**
     * The GL enums GL_MODELVIEW, GL_PROJECTION and GL_TEXTURE, in that order.
     */
    public final int glValue;

    MatrixMode(final int glValue) {
        this.glValue = glValue;
    }
}
