package unnamed;

/**
 * The calls of the description popups of states and effects ("wakfu.popupInfos"): leaving the
 * element closes the popup and forgets the effect described.
 */
@ServerExposed
public final class PopupInfosActions {
    public static final String PACKAGE = "wakfu.popupInfos";

    private PopupInfosActions() {
    }

    public static void closePopup(final ActionEvent event) {
        Popups.closePopup(event);
        // Publishing null forgets the described effect along with the popup.
        ScreenActions.publish("describedRunningEffect", null);
    }

    public static void showPopup(final ActionEvent event, final Object popup) {
        Popups.popup(event, popup);
    }

    /**
     * content and container are not read; only popup is shown.
     */
    public static void showPopup(final ActionEvent event, final Object content, final Object popup, final Object container) {
        Popups.popup(event, popup);
    }

    public static void showPopup(final ActionEvent event, final Object popup, final Object window) {
        Popups.popup(event, popup);
    }
}
