package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Properties of the account shared by the client's parts (the vault upgrades bought, for
 * instance), by name. They are dropped when the server configuration changes, to be read again.
 */
final class SharedProperties {
    /**
     * Concurrent map, so several parts can read and write it without a common lock; it refuses
     * null keys and values.
     */
    static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private SharedProperties() {
    }
}
