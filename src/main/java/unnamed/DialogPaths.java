package unnamed;

/**
 * Where the definition files of the dialogs are.
 */
public final class DialogPaths {
    private DialogPaths() {
    }

    public static String getPath(String dialogName) {
        // Same result as DialogLoader.load; both delegate to DialogPathResolver.
        return DialogPathResolver.resolve(dialogName);
    }
}
