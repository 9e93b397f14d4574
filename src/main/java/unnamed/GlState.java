package unnamed;

/**
 * Labels for OpenGL state entries such as blending, scissor, texture and depth settings.
 */
public enum GlState {

    /**
     * Constants carry no values; they only label state entries, and their declared order sets each
     * ordinal.
     */
    BLEND,
    BLEND_FUNC_SRC,
    BLEND_FUNC_DST,
    COLOR_SCALE,
    POINT_SMOOTH,
    POINT_SIZE,
    LINE_WIDTH,
    LINE_SMOOTH,
    LINE_STIPPLE,
    LINE_STIPPLE_FACTOR,
    LINE_STIPPLE_PATTERN,
    MATRIX,
    SCISSOR_ENABLE,
    SCISSOR_LEFT,
    SCISSOR_BOTTOM,
    SCISSOR_WIDTH,
    SCISSOR_HEIGHT,

    TEXTURE_BLEND,
    TEXTURE_ENABLE,

    DEPTH_TEST,
    DEPTH_MASK,

    ACTIVE_TEXTURE_INDEX,
    CLIENT_ACTIVE_TEXTURE_INDEX
}
