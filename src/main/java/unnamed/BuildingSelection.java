package unnamed;

/**
 * The building the haven-world editor's selection tool picked ({@link BuildingPlacementAction}):
 * the building under the mouse when the tool was clicked, null when there was none.
 */
public class BuildingSelection {
    private final BuildingWrapper building;

    public BuildingSelection(final BuildingWrapper building) {
        this.building = building;
    }

    /** The selected building, null for none. */
    public BuildingWrapper getBuilding() {
        return this.building;
    }

    /** Whether a building was under the mouse. */
    public boolean isEmpty() {
        // True when no building was under the mouse, false when one was selected. A null building
        // is accepted by the constructor.
        return this.building == null;
    }
}
