package unnamed;

/**
 * A building the haven-world editor places or moves: the building model it shows
 * ({@link #getOwner()}), which holds its unique id, its definition and the cell it stands on.
 */
public class BuildingElement {
    private final BuildingModel owner;

    BuildingElement(final BuildingModel owner) {
        // The model is kept, not copied, so the uid and position follow it.
        this.owner = owner;
    }

    /** The building's model: its definition and owner. */
    BuildingModel getOwner() {
        return this.owner;
    }

    public long getUid() {
        return this.owner.getUid();
    }

    /** The cell the building stands on. */
    public Point2i getPosition() {
        // A new point on each call; changing the point does not move the building.
        return new Point2i(this.owner.getLevel(), this.owner.getRank());
    }
}
