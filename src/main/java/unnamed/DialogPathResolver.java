package unnamed;

/**
 * Where the definition file of a dialog is: the configured pattern "dialogPath" given the
 * dialog's name, e.g. "gui/dialogs/%s.xml".
 */
public final class DialogPathResolver {
    private DialogPathResolver() {
    }

    public static String resolve(final String dialogName) {
        final String pattern = Messages.getString("dialogPath");
        return pattern == null ? null : String.format(pattern, dialogName);
    }
}
