package unnamed;

/**
 * Holds the preferences file of the interface (tooltips and other settings of the player).
 */
public final class PreferencesProvider {
    /**
     * Null until setPreferences runs; getPreferences returns whatever was set last.
     */
    private static PreferencesFile preferences;

    private PreferencesProvider() {
    }

    public static PreferencesFile getPreferences() {
        return preferences;
    }

    public static void setPreferences(final PreferencesFile preferences) {
        PreferencesProvider.preferences = preferences;
    }
}
