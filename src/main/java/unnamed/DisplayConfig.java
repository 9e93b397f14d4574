package unnamed;

/**
 * A display option of the client's configuration (Messages): a flag read from the configuration
 * under its key, on when the key is not set.
 */
public final class DisplayConfig {
    /** Whether particle systems are shown (key "display.particles"). */
    public static final DisplayConfig particles = new DisplayConfig("display.particles");

    private final String key;

    private DisplayConfig(final String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        final String value = Messages.getString(this.key);
        // A missing key means on. Any set value other than "true" in any case, e.g. "yes", means
        // off.
        return value == null || Boolean.parseBoolean(value.trim());
    }
}
