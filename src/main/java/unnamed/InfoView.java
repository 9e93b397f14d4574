package unnamed;

/**
 * Actions of the info popup's dialog (package "wakfu.info", built by InfoDialogBuilder): closing
 * it slides the popup out, as its close resolver does.
 */
@ServerExposed
public class InfoView {
    public static final String PACKAGE = "wakfu.info";

    /**
     * Takes no note of the event; closing only calls showPopupAt on the shared popup.
     */
    public static void close(final ActionEvent event) {
        InfoPopup.getInstance().showPopupAt();
    }

    /**
     * The info window's close button: the same as close.
     */
    public static void closeDialog(final ActionEvent event) {
        close(event);
    }
}
