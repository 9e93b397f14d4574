package unnamed;

/**
 * A building as it stands on the haven-world map: the element placed at a cell position for one
 * building (a {@link GameEntity3}, see {@link Renderer3}). The editor wraps it in a
 * {@link BuildingWrapper} when it reports or moves it.
 */
public interface Piece {
    /** The building's type: its definition id. */
    int getTypeId();

    /** Same as getTypeId, the name the haven-world mini map calls. */
    default int getType() {
        // getType, getModelId and getId all return the type id, so an override of getTypeId
        // changes all three.
        return this.getTypeId();
    }

    /** The building's model: its definition id. */
    default int getModelId() {
        return this.getTypeId();
    }

    /** The building itself (the placed piece is the building). */
    default Piece getBuilding() {
        return this;
    }

    /** How far the building's construction went. */
    BuildingState getState();

    /** The key of the building's cell: MathUtil.positionKey of its x and y. */
    long getKey();

    /** The cells the building covers (maxima exclusive). */
    CellRect getBounds();

    /** Same as getBounds, the name the placement checks call. */
    default CellRect getArea() {
        return this.getBounds();
    }

    /** What the world editor knows of the building: flagged when it brings no fighters. */
    PieceInfo getInfo();

    /** The altitude the building stands at. */
    short getAltitude();

    /** The building's width, in cells. */
    short getWidthCode();

    /** The building's height, in cells. */
    short getHeightCode();

    /** The table of the building's type (EntryTablePool, the building file), null for none. */
    default EntryTable getContent() {
        // May be null when the pool has no table for the type.
        return EntryTablePool.INSTANCE.getEntry(this.getTypeId());
    }

    /** The building covers the cell (x, y). */
    default boolean contains(final int x, final int y) {
        // The maxima are exclusive: a building at x 2 that is 3 wide covers x 2 to 4.
        return this.getBounds().contains(x, y);
    }

    /** The building stands solid on the cell (x, y): every cell it covers. */
    default boolean hitTest(final int x, final int y) {
        return this.contains(x, y);
    }

    /**
     * Fills cells[index] with the span the building stands on at (x, y), from its altitude up:
     * returns 1, or -1 when it does not cover the cell.
     */
    default int fillTiles(final int x, final int y, final TileCell[] cells, final int index) {
        if (!this.contains(x, y)) {
            // Returns before touching cells, so cells[index] keeps its old content when the cell
            // is not covered.
            return -1;
        }
        // index must lie within cells, or the array access throws.
        this.fillSpan(cells[index], x, y);
        return 1;
    }

    /** Fills cells[index] with the building's object cell at (x, y), as fillTiles does. */
    default int fillObjects(final int x, final int y, final ObjectCell[] cells, final int index) {
        if (!this.contains(x, y)) {
            return -1;
        }
        // Fills the object cell with the same span as fillTiles.
        this.fillSpan(cells[index], x, y);
        return 1;
    }

    /** Cell column of the building on the map. */
    int getX();

    /** Cell row of the building on the map. */
    int getY();

    /** The building's entry in the client's building list (its id and name). */
    EntityRef getEntityRef();

    /** Unique id of the placed building. */
    long getUid();

    /** The building's id as its name text (content 126) is keyed: its definition id. */
    default int getId() {
        return this.getTypeId();
    }

    /**
     * Hands the elements the building carries of its own, apart from its definition's
     * ({@link BuildingUtils#getItemNames}), to the visitor: a placed piece carries none.
     */
    default void visitElements(final Acceptor<BuildingDefinition> visitor) {
    }

    private void fillSpan(final Span cell, final int x, final int y) {
        cell.column = x;
        cell.row = y;
        // The span starts and ends at the altitude with no extent, and it is marked complete.
        cell.end = this.getAltitude();
        cell.extent = 0;
        cell.complete = true;
    }
}
