package unnamed;

/**
 * The state of the building editor: the building selected on the map (whose panel,
 * BuildingPanelBuilder, reads the "selectedBuilding" property), the screen point of the click
 * that selected it (the panel opens centred under it, PanelPositioner) and whether the editor's
 * input is locked (a right click does not cancel then, CancelOnRightClickListener).
 */
public final class BuildingEditor {
    /** The property the building panel's bindings are named after. */
    public static final String SELECTED_BUILDING_PROPERTY = "selectedBuilding";

    /** The selected building, null when none; kept equal to the "selectedBuilding" property. */
    public static FieldProvider selectedBuilding;
    /** The screen point of the last click that selected a building. */
    public static int clickX;
    public static int clickY;
    /** While true, the editor ignores the clicks that would cancel its current action. */
    public static boolean inputLocked;

    private BuildingEditor() {
    }

    /**
     * Selects the building clicked at (x, y): the static field and the bus property both get it,
     * so the two never disagree.
     */
    public static void select(final FieldProvider building, final int x, final int y) {
        // The click point is stored even when the building is null.
        clickX = x;
        clickY = y;
        // The field is set before the property, so code run by setProperty that reads the static
        // field already sees the new building.
        selectedBuilding = building;
        PropertyBus.getInstance().setProperty(SELECTED_BUILDING_PROPERTY, building);
    }

    /** Clears the selection, in the field and in the bus property. */
    public static void clearSelection() {
        selectedBuilding = null;
        // clickX and clickY keep the last click; only the building is dropped.
        PropertyBus.getInstance().setProperty(SELECTED_BUILDING_PROPERTY, null);
    }

    /** Deletes the selected building from the editor (Backspace): it is no longer selected. */
    public static void deleteSelected() {
        clearSelection();
    }

    /** Cancels the editor's current action (a right click): the selection is dropped. */
    public static void cancelAction() {
        clearSelection();
    }

    public static void setInputLocked(final boolean locked) {
        // Only the flag is kept; the selection is left as it is.
        inputLocked = locked;
    }
}
