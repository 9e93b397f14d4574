package unnamed;

/**
 * The OpenGL states {@link GlStateCache} tracks; each ordinal indexes its value arrays.
 */
public enum GlStateKey {
    /**
     * Ordinals index GlStateCache's value arrays. Adding or reordering constants shifts every
     * later index.
     */
    TEXTURE_ENABLE,
    TEXTURE_BLEND,
    ACTIVE_TEXTURE_INDEX,
    CLIENT_ACTIVE_TEXTURE_INDEX,
    BLEND,
    BLEND_FUNC_SRC,
    BLEND_FUNC_DST,
    COLOR_SCALE,
    DEPTH_TEST,
    DEPTH_MASK,
    LINE_SMOOTH,
    LINE_WIDTH,
    LINE_STIPPLE,
    LINE_STIPPLE_FACTOR,
    LINE_STIPPLE_PATTERN,
    POINT_SMOOTH,
    POINT_SIZE,
    SCISSOR_ENABLE,
    SCISSOR_LEFT,
    SCISSOR_BOTTOM,
    SCISSOR_WIDTH,
    SCISSOR_HEIGHT,
    MATRIX
}
