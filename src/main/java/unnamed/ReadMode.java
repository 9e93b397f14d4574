package unnamed;

/**
 * How a serialized field is read from a buffer.
 */
public enum ReadMode {
    /**
     * The only mode, so every field is read the same way.
     */
    DEFAULT;
}
