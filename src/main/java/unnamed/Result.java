package unnamed;

/**
 * The features of the display and the sound device a capability check stands for.
 */
public enum Result {
    /**
     * The GL constants are display features; AL_EFFECT is the sound device's feature.
     */
    GL_RENDER_TARGET,
    GL_MULTI_TEXTURING,
    GL_TEXTURE_NON_POWER_OF_TWO,
    AL_EFFECT
}
