package unnamed;

/**
 * Where the definition file of a dialog is: the configured pattern "dialogPath" given the
 * dialog's name, e.g. "gui/dialogs/%s.xml"; without it, the dialog's name, under which its
 * compiled definition (Type) is registered.
 */
public final class DialogPathResolver {
    private DialogPathResolver() {
    }

    public static String resolve(final String dialogName) {
        final String pattern = Messages.getString("dialogPath");
        // The name fills the pattern's %s: "gui/dialogs/%s.xml" with "mapDialog" gives
        // "gui/dialogs/mapDialog.xml".
        return pattern == null ? dialogName : String.format(pattern, dialogName);
    }
}
