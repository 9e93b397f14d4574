package unnamed;

public class PartitionPosition implements PositionRef<PartitionHolder> {
    private final PartitionHolder holder;
    private final int gridX;
    private final int gridY;

    public PartitionPosition(PartitionHolder holder, int gridX, int gridY) {
        this.holder = holder;
        this.gridX = gridX;
        this.gridY = gridY;
    }

    @Override
    public PositionType getType() {
        return PositionType.PARTITION;
    }

    @Override
    public Point2i getPosition() {
        return new Point2i(gridX, gridY);
    }

    @Override
    public PartitionHolder getOwner() {
        return holder;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash both go through the uid, so two positions with equal uid are treated
        // as equal, whatever the holder.
        return UidObjects.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return UidObjects.hashOf(this);
    }

    public int getGridX() {
        return gridX;
    }

    public int getGridY() {
        return gridY;
    }

    @Override
    public long getUid() {
        // The uid depends only on the grid cell; for example (1, 0) gives 31 and (0, 31) also
        // gives 31, so distinct cells can collide.
        return (gridX * 31) + gridY;
    }
}
