package unnamed;

/**
 * The language whose resources (localized pictures and sounds) the client takes: paths with a
 * "%lang%" mark get the language's code.
 */
public final class LanguageResources {
    /**
     * Never null: setLanguage replaces null with the default.
     */
    private static volatile ActiveState language = LocalizationBase.getDefaultLanguage();

    private LanguageResources() {
    }

    public static void setLanguage(final ActiveState value) {
        language = value == null ? LocalizationBase.getDefaultLanguage() : value;
    }

    public static ActiveState getLanguage() {
        return language;
    }

    public static String localize(final String path) {
        // Every "%lang%" in the path is replaced, not only the first; a null path stays null.
        return path == null ? null : path.replace("%lang%", language.getName());
    }
}
