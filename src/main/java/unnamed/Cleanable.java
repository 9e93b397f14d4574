package unnamed;

/**
 * Something a session cleans up when it ends ({@link CleanupFilter}).
 */
public interface Cleanable {
    void cleanUp();
}
