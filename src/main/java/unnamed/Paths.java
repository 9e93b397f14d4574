package unnamed;

/**
 * The client's directories on disk. The characters' own files are kept in the preferences
 * directory the configuration names ("preferencesPath"), one sub-directory per character named
 * after it; no file names another directory for them. Without a configured directory the path is
 * empty (nothing on disk).
 */
public final class Paths {
    private static final Paths INSTANCE = new Paths();

    private Paths() {
    }

    public static Paths getInstance() {
        return INSTANCE;
    }

    public String getPreferencesDirectory() {
        final String path = Messages.getString("preferencesPath");
        // A missing entry gives "", never null.
        return path == null ? "" : path;
    }

    public String getCharacterDirectory() {
        // Returns the preferences directory itself; the per-character sub-directory is not added
        // here.
        return getPreferencesDirectory();
    }
}
