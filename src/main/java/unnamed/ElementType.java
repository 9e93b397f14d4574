package unnamed;

/**
 * What a span of a text element holds.
 */
public enum ElementType {
    /**
     * NONE marks a span that holds neither text nor an image.
     */
    NONE,
    TEXT,
    IMAGE
}
