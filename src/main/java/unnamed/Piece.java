package unnamed;

/**
 * A building as it stands on the haven-world map: the element placed at a cell position for one
 * building (a {@link GameEntity3}, see {@link Renderer3}). The editor wraps it in a
 * {@link BuildingWrapper} when it reports or moves it.
 *
 * <p>The first-commit files also call this type {@code Item15}: a {@code Piece} is assigned to an
 * {@code Item15} ({@code MoveStep}, from {@code BuildingWrapper.getBuilding()}) and an
 * {@code Item15} is passed where a {@code Piece} is expected ({@code PlacementValidator3}, to
 * {@code new BuildingWrapper(...)}), so both names are one type; those callers now name it
 * {@code Piece}.
 */
public interface Piece {
    /** Cell column of the building on the map. */
    int getX();

    /** Cell row of the building on the map. */
    int getY();

    /** The building's entry in the client's building list (its id and name). */
    EntityRef getEntityRef();

    /** Unique id of the placed building. */
    long getUid();
}
