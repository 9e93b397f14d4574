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
        // Equality uses the grid cell, whatever the holder, so only positions of the same cell are
        // treated as equal; the uid alone can collide (see getUid).
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartitionPosition)) {
            return false;
        }
        PartitionPosition other = (PartitionPosition) o;
        return gridX == other.gridX && gridY == other.gridY;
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
