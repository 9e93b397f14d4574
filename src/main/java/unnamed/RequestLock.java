package unnamed;

/**
 * Whether a request of the player is on its way to the server: while it is, the button that sent
 * it stays disabled (EnableButtonIfAllowedTask clears it).
 */
public final class RequestLock {
    /**
     * Static, so a single lock covers every button at once.
     */
    public static boolean locked;

    private RequestLock() {
    }
}
