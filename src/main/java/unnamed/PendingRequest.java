package unnamed;

/**
 * A request a connection (Connection2) delivers to its key once it is up.
 */
public interface PendingRequest {

    /**
     * Called with the key of the connection that has come up.
     */
    void deliver(String key);
}
