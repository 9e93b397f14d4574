package unnamed;

/**
 * The game's texts as the items show them: a key's text in the player's language, a value's text.
 */
public final class Strings {

    private Strings() {
    }

    /** The text of the key in the player's language (LocalizationManager). */
    public static String getString(final String key) {
        // Lookups go through the shared LocalizationManager instance.
        return LocalizationManager.getInstance().getString(key);
    }

    /** The value as text; empty for null. */
    public static String describe(final Object value) {
        // Never returns null, so callers can append the result directly.
        return value == null ? "" : String.valueOf(value);
    }
}
