package unnamed;

/**
 * Source of the texts of the interface, looked up by key.
 */
public interface NumberFormatProvider {
    /**
     * Null or missing keys are up to the implementation.
     */
    String getString(String key);
}
