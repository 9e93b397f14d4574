package unnamed;

/**
 * Where a dialog's definition file is, for loading it by name.
 */
public final class Checksums {
    private Checksums() {
    }

    /**
     * Hands the name to DialogPathResolver. Nothing is computed here, despite the class name.
     */
    public static String compute(String dialogName) {
        return DialogPathResolver.resolve(dialogName);
    }
}
