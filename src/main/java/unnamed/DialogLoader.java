package unnamed;

/**
 * Builds dialogs. Dialogs defined in files are found by name through load.
 */
public interface DialogLoader {
    /**
     * The path of the definition file of the named dialog.
     */
    static String load(String dialogName) {
        // Gives the same path as DialogPaths.getPath: both go through DialogPathResolver.
        return DialogPathResolver.resolve(dialogName);
    }
}
