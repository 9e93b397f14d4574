package unnamed;

/**
 * Reads whole files of the game's resources.
 */
public final class Files {
    /**
     * No instances: the class only hands reads on to ResourceFiles.
     */
    private Files() {
    }

    /** The bytes of the resource file at the given path. */
    public static byte[] readFile(final String path) {
        return ResourceFiles.readFile(path);
    }
}
