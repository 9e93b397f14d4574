package unnamed;

/**
 * The call of the fleas' list ("wakfu.flea"): the flea clicked is the one browsed ("flea"),
 * whose window opens.
 */
@ServerExposed
public final class FleaActions {
    public static final String PACKAGE = "wakfu.flea";

    private FleaActions() {
    }

    public static void selectFleaToBrowse(final ActionEvent event) {
        final Object flea = ScreenActions.item(event);
        if (flea != null) {
            ScreenActions.publish("flea", flea);
            GameContext.getInstance().addFrame(FleaDialog.getInstance());
        }
    }
}
