package unnamed;

/**
 * The call of the reward window of the shukrute ("wakfu.shukrute"): the window closes.
 */
@ServerExposed
public final class ShukruteElement {
    public static final String PACKAGE = "wakfu.shukrute";
    public static final String DIALOG = "shukruteRewardDialog";

    private ShukruteElement() {
    }

    public static void closeDialog(final ActionEvent event) {
        // The dialog is closed first. The load check keeps unloadElement from running on an
        // element that is not loaded, as on a second close.
        DialogTypes.close(DIALOG);
        if (Translator.getInstance().isElementLoaded(DIALOG)) {
            Translator.getInstance().unloadElement(DIALOG);
        }
    }
}
