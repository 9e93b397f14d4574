package unnamed;

/**
 * What a broadcast of a player tells: that it came in, or where it now stands (log).
 */
public enum EventType {
    PLAYER_ENTER,
    /**
     * A lowercase constant; name() and valueOf use "log" exactly as written.
     */
    log;
}
