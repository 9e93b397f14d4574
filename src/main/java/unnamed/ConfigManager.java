package unnamed;

/**
 * The client's configuration, read by key (Messages holds the values).
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    /**
     * The value set for the key, null when none is.
     */
    public String getString(ConfigKey key) {
        return Messages.getString(key.getKey());
    }

    /**
     * The value set for the key, 0 when none is or it is no number.
     */
    public long getLong(ConfigKey key) {
        // Unset and unparsable values both give 0, so 0 cannot tell an unset key from a stored
        // zero.
        String value = getString(key);
        if (value == null) {
            return 0L;
        }
        try {
            return NumberParser.getLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
