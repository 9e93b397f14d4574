package unnamed;

import java.util.ArrayList;

/**
 * What a building tool shows after a click: the building it placed, the cell the building
 * started from (its own cell for a new building) and the problems the placement check found
 * there, none when the building may stand there.
 */
public class BuildingPreview {
    private final BuildingElement building;
    private final short startX;
    private final short startY;
    private ArrayList<TargetedBinding> validation = new ArrayList<TargetedBinding>();

    /** A moved building and the cell it started from. */
    public BuildingPreview(final BuildingElement building, final short startX, final short startY) {
        this.building = building;
        this.startX = startX;
        this.startY = startY;
    }

    /** A new building: it starts from the cell it is placed on. */
    public BuildingPreview(final BuildingElement building) {
        // A null building gives start cell 0, 0. Otherwise the position is narrowed to short, so
        // coordinates outside -32768 to 32767 wrap.
        this(building, building == null ? 0 : (short) building.getPosition().getX(), building == null ? 0 : (short) building.getPosition().getY());
    }

    public BuildingElement getBuilding() {
        return this.building;
    }

    public short getStartX() {
        return this.startX;
    }

    public short getStartY() {
        return this.startY;
    }

    /** The problems the placement check found (its result). */
    public void setValidation(final ArrayList<TargetedBinding> validation) {
        // The list is kept as given, not copied, so later changes by the caller show here. A null
        // list makes isValid throw.
        this.validation = validation;
    }

    /** Same as setValidation, the name the placement tool calls. */
    public void setResult(final ArrayList<TargetedBinding> result) {
        this.setValidation(result);
    }

    public ArrayList<TargetedBinding> getValidation() {
        return this.validation;
    }

    /** The building may stand where it was placed: the check found no problem. */
    public boolean isValid() {
        // The list starts empty, so a preview that no check has reported on counts as valid.
        return this.validation.isEmpty();
    }
}
