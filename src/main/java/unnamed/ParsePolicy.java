package unnamed;

/**
 * What parsing extra fields does with bytes that do not form a whole field: keep them as raw data
 * (LENIENT) or fail (STRICT).
 */
public enum ParsePolicy {
    /**
     * Partial trailing bytes are kept rather than failing the parse.
     */
    LENIENT,
    STRICT
}
