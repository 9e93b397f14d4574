package unnamed;

/**
 * A partition of the haven world: a square of two by two patch places (18 cells a side, the map
 * tile of {@link Board#getPieces}), with the tile id laid on each, top-left, top-right,
 * bottom-left and bottom-right ({@link EditableWorld#visit}).
 */
public final class WorldPartition {
    private final short first;
    private final short second;
    private final short third;
    private final short fourth;

    /**
     * Arguments go in reading order: top-left, top-right, bottom-left, bottom-right. Passing them
     * in another order puts the tiles in the wrong patches.
     */
    public WorldPartition(final short first, final short second, final short third, final short fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** The tile id of the top-left patch. */
    public short getFirst() {
        return this.first;
    }

    /** The tile id of the top-right patch. */
    public short getSecond() {
        return this.second;
    }

    /** The tile id of the bottom-left patch. */
    public short getThird() {
        return this.third;
    }

    /** The tile id of the bottom-right patch. */
    public short getFourth() {
        return this.fourth;
    }
}
