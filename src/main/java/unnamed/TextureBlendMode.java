package unnamed;

/**
 * How a texture's colour combines with the vertex colour (GL texture environment mode).
 */
public enum TextureBlendMode {
    Modulate(0x2100),
    Replace(0x1E01),
    Decal(0x2101),
    Blend(0x0BE2),
    Add(0x0104);

    /**
     * The value handed to GL as the texture environment mode.
     */
    public final int glValue;

    TextureBlendMode(final int glValue) {
        this.glValue = glValue;
    }
}
