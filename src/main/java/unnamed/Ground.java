package unnamed;

/**
 * A kind of ground the haven-world editor paints on patches ({@link GroundPlacementTool}), by its
 * type id.
 */
public class Ground {
    /**
     * The type id is the only state; Ground defines no equals, so compare grounds by id.
     */
    private final short typeId;

    public Ground(final short typeId) {
        this.typeId = typeId;
    }

    public short getTypeId() {
        return this.typeId;
    }
}
