package unnamed;

/**
 * The calls of a character's dialog window ("npcDialog", a name no file gives): closing it.
 */
public final class DialogActions {
    public static final String DIALOG = "npcDialog";

    private DialogActions() {
    }

    public static void closeDialog() {
        // Passes only the name; the caller needs no reference to the dialog.
        GameContext.getInstance().closeDialog(DIALOG);
    }
}
