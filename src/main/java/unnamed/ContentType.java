package unnamed;

/**
 * The kinds of element a news item is made of.
 */
public enum ContentType {
    TEXT,
    VIDEO
}
