package unnamed;

/**
 * A patch position of the haven-world editor with the type laid there (a ground, an item): what a
 * ground tool works on ({@link ItemPlacementHandler}) and what a placement check reports. It sits on the
 * ground layer at its cell; its uid is its cell's key, and it carries no payload.
 */
public class ToolContext implements Positioned<ScopeRef> {
    private final short typeId;
    private final int cellX;
    private final int cellY;

    /** The definition's type at the cell; none (0) without a definition. */
    public ToolContext(final RarityCategory definition, final int cellX, final int cellY) {
        // A null definition gives type 0.
        this(definition == null ? 0 : definition.getId(), cellX, cellY);
    }

    public ToolContext(final short typeId, final int cellX, final int cellY) {
        this.typeId = typeId;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    public short getTypeId() {
        return this.typeId;
    }

    /** The tile laid at the cell: the type's. */
    public short getTileId() {
        // The same value as getTypeId.
        return this.getTypeId();
    }

    public int getCellX() {
        return this.cellX;
    }

    public int getCellY() {
        return this.cellY;
    }

    @Override
    public LayerType getTransform() {
        return LayerType.GROUND;
    }

    @Override
    public Point2i getBounds() {
        // A new point is returned on each call, holding the cell coordinates.
        return new Point2i(this.cellX, this.cellY);
    }

    @Override
    public ScopeRef getPayload() {
        // Always null: a tool context carries no payload.
        return null;
    }

    @Override
    public long getUid() {
        // Built from the cell alone, so contexts at the same cell but with different types share a
        // uid.
        return MathUtil.positionKey(this.cellX, this.cellY);
    }

    @Override
    public boolean equals(final Object other) {
        // Equality and hashCode both go through PositionedHelper. typeId is not read in this
        // class.
        return PositionedHelper.areEqual(this, other);
    }

    @Override
    public int hashCode() {
        return PositionedHelper.hashOf(this);
    }
}
