package unnamed;

/**
 * What the data of a typed payload message is; the type byte is its index here.
 */
public enum PayloadType {
    /**
     * The type byte is the ordinal, so reordering these constants changes how existing bytes are
     * read.
     */
    RAW,
    TEXT,
    IMAGE;
}
