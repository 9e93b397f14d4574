package unnamed;

/**
 * The call of the crafts list ("wakfu.craft"): the craft clicked becomes the one shown
 * ("craft").
 */
@ServerExposed
public final class CraftActions {
    public static final String PACKAGE = "wakfu.craft";

    private CraftActions() {
    }

    public static void selectCraft(final ActionEvent event) {
        final Object craft = ScreenActions.item(event);
        if (craft != null) {
            ScreenActions.publish("craft", craft);
        }
    }
}
