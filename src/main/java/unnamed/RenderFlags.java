package unnamed;

/**
 * An entity's render flags ({@code Entity.renderFlags}; the occlusion pass reads bit 1, may be
 * hidden by others, and bit 2, may hide others).
 */
public final class RenderFlags {
    /** No flag: the entity takes no part in occlusion. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds only constants; never instantiated.
     */
    private RenderFlags() {
    }
}
