package unnamed;

/**
 * Source or destination factor of the blend equation, with its OpenGL value.
 */
public enum BlendFactor {
    Zero(0x0000),
    One(0x0001),
    SrcColor(0x0300),
    InvSrcColor(0x0301),
    SrcAlpha(0x0302),
    InvSrcAlpha(0x0303),
    DstAlpha(0x0304),
    InvDstAlpha(0x0305),
    DstColor(0x0306),
    InvDstColor(0x0307),
    SrcAlphaSaturate(0x0308);

    public final int glValue;

    BlendFactor(final int glValue) {
        this.glValue = glValue;
    }

    /** The factor of an OpenGL value; null for a value no factor has. */
    public static BlendFactor fromValue(final int glValue) {
        for (final BlendFactor factor : values()) {
            if (factor.glValue == glValue) {
                return factor;
            }
        }
        return null;
    }
}
