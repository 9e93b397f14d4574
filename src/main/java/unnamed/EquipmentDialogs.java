package unnamed;

/**
 * Opens the equipment dialog ("equipmentDialog") of an equipment, at the top left of the screen.
 */
public final class EquipmentDialogs {
    public static final String DIALOG_ID = "equipmentDialog";

    private EquipmentDialogs() {
    }

    public static void open(final EquipmentSource source) {
        // The dialog id must match the one EquipmentActions.closeWindow closes.
        UiRefresher.getInstance().openDialog(source, DIALOG_ID, 0, 0);
    }
}
