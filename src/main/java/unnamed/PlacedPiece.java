package unnamed;

/**
 * A building placed on a haven world, as the world's building bytes give it
 * ({@link PieceSerializer}). No file gives that layout: a piece is read as its fields are declared,
 * at the widths of their types: uid long, type id int, x short, y short, altitude short, width
 * short, height short, flagged byte, construction state byte (its place in {@link BuildingState}).
 * It covers the cells from (x, y), width by height.
 */
public class PlacedPiece implements Piece, PieceInfo {
    private final long uid;
    private final int typeId;
    private final short x;
    private final short y;
    private final short altitude;
    /**
     * Added straight to x in getBounds, so it counts cells.
     */
    private final short widthCode;
    private final short heightCode;
    private final boolean flagged;
    private final BuildingState state;

    public PlacedPiece(final long uid, final int typeId, final short x, final short y, final short altitude, final short widthCode, final short heightCode, final boolean flagged, final BuildingState state) {
        this.uid = uid;
        this.typeId = typeId;
        this.x = x;
        this.y = y;
        this.altitude = altitude;
        this.widthCode = widthCode;
        this.heightCode = heightCode;
        this.flagged = flagged;
        this.state = state;
    }

    @Override
    public BuildingState getState() {
        return this.state;
    }

    @Override
    public long getUid() {
        return this.uid;
    }

    @Override
    public int getTypeId() {
        return this.typeId;
    }

    @Override
    public int getX() {
        // The short widens to int and keeps its sign.
        return this.x;
    }

    @Override
    public int getY() {
        return this.y;
    }

    @Override
    public short getAltitude() {
        return this.altitude;
    }

    @Override
    public short getWidthCode() {
        return this.widthCode;
    }

    @Override
    public short getHeightCode() {
        return this.heightCode;
    }

    @Override
    public long getKey() {
        // Built from x and y only, so two pieces on the same cell share a key.
        return MathUtil.positionKey(this.x, this.y);
    }

    @Override
    public CellRect getBounds() {
        // The ends are x + width and y + height. A piece at (10, 5), 2 wide and 3 high, gives 10
        // to 12 and 5 to 8.
        return new CellRect(this.x, this.x + this.widthCode, this.y, this.y + this.heightCode);
    }

    @Override
    public PieceInfo getInfo() {
        // The piece is its own info, so isFlagged gives the flag byte read with it.
        return this;
    }

    @Override
    public boolean isFlagged() {
        return this.flagged;
    }

    /** The building's entry: its uid (no file names a placed building otherwise). */
    @Override
    public EntityRef getEntityRef() {
        // Only the uid is filled; the other two parts are null.
        return new EntityRef(null, this.uid, null);
    }
}
