/*
 * Static UI callbacks for the appearance window: a selection becomes an event on the bus, and the
 * next and previous buttons step the shared appearance manager.
 */
package unnamed;

@ServerExposed
public class AppearanceWindowActions {
    public static final String PACKAGE = "wakfu.appearanceManager";

    public static void selectAppearance(SelectionChangedEvent selectionState) {
        boolean selected = selectionState.getSelected();
        // Deselection events are ignored, so only a newly chosen entry raises an event.
        if (!selected) {
            return;
        }
        AppearanceInfo appearance = (AppearanceInfo) selectionState.getValue();
        final TargetHolder3<AppearanceInfo> event = new TargetHolder3<AppearanceInfo>(appearance);
        event.setId(17012);
        EventBus.getInstance().pushMessage(event);
    }

    public static void next(ActionEvent e) {
        AppearanceManager.getInstance().next();
    }

    public static void previous(ActionEvent event) {
        AppearanceManager.getInstance().previous();
    }
}
