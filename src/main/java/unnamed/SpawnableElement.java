package unnamed;

/**
 * An element a building spawns: its type and its position relative to the building.
 */
public interface SpawnableElement {
    int getTypeId();

    CellPosition getRelativePosition();
}
