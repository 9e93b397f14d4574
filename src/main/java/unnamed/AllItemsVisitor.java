package unnamed;

class AllItemsVisitor implements Acceptor<Item12>
{
    /** Our owner. */
    final ItemStore2 owner;
    
    /**
     * Create a new AllItemsVisitor.
     */
    AllItemsVisitor(final ItemStore2 owner) {
        super();
        this.owner = owner;
    }
    
    /**
     * Clears each item's index entry and accepts it, whatever the item.
     */
    @Override
    public boolean accept(final Item12 item) {
        ScreenElementIndex.clear(item);
        return true;
    }
}
