/*
 * Is a non-visible effect node whose children are one PartitionNode for each short id in the given
 * list. Each child holds every partition from every territory of that id's ResourceTable entry.
 * The node's own flags are fetched lazily from the ResourceTable entry for its own id. apply and
 * undo do nothing.
 */
package unnamed;

public class ItemListNode extends ChainedEffect
{
    private final ShortList items;
    private boolean loaded;
    
    public ItemListNode(final int n, final ShortList items) {
        super(n, null, null, null);
        this.loaded = false;
        this.items = items;
        // Children are built in the constructor, so the items list must already be filled when
        // this node is created.
        this.loadChildren();
    }
    
    @Override
    public short getFlags() {
        if (!this.loaded) {
            final WorldInfo entry = ResourceTable.getInstance().getEntry((short)this.getId());
            this.setFlags((entry != null) ? entry.flags : 0);
            this.loaded = true;
        }
        return super.getFlags();
    }
    
    private void loadChildren() {
        for (int i = 0, size = this.items.size(); i < size; ++i) {
            final short entryId = this.items.get(i);
            final PartitionSet partitions = collectPartitions(ResourceTable.getInstance().getEntry(entryId));
            // Each id gets its own child, so a duplicate id in the list gives two children.
            this.addChild(new PartitionNode(partitions, entryId));
        }
    }
    
    @Override
    public Color2 getColor() {
        return Color2.WHITE;
    }
    
    /**
     * Merges the partitions of every territory of the entry into one PartitionSet. Each loop step
     * calls removeEntry before value, the same order CollectionIterator uses.
     */
    private static PartitionSet collectPartitions(final WorldInfo worldInfo) {
        final MapEntry territoryIterator = worldInfo.territoryIterator();
        final PartitionSet set = new PartitionSet();
        while (territoryIterator.hasNext()) {
            territoryIterator.removeEntry();
            set.addAll(((TerritoryInfo) territoryIterator.value()).getPartitions());
        }
        return set;
    }
    
    @Override
    public void apply(final AbstractMapView view) {
    }
    
    @Override
    public boolean isVisible() {
        return false;
    }
    
    @Override
    public void undo(final AbstractMapView view) {
    }
}
