package unnamed;

/**
 * A map source showing one world of a list (ItemListNode): its id is the world's id, which the
 * map view reports as its map id, and it keeps the partitions the world's territories cover.
 */
public class PartitionNode extends ChainedEffect implements WorldMapSource {
    private final PartitionSet partitions;

    public PartitionNode(final PartitionSet partitions, final short worldId) {
        // The world's id becomes the source's id; the other three arguments are null.
        super(worldId, null, null, null);
        this.partitions = partitions;
    }

    /** The partitions of the world's territories, joined. */
    public PartitionSet getPartitions() {
        return this.partitions;
    }

    /**
     * The world is shown by being the view's source: the view takes its map id from it.
     */
    @Override
    public void apply(final AbstractMapView view) {
    }

    /**
     * Always shown.
     */
    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Nothing to undo, since apply changes nothing in the view.
     */
    @Override
    public void undo(final AbstractMapView view) {
    }
}
