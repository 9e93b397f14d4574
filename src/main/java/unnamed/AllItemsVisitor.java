/*
 * Visitor that passes every map item it receives to ScreenElementIndex.clear and returns true for
 * each one, whatever the item.
 */
package unnamed;

class AllItemsVisitor implements Acceptor<MapItem>
{
    /** Our owner. */
    final MapItemStore owner;
    
    /**
     * Create a new AllItemsVisitor.
     */
    AllItemsVisitor(final MapItemStore owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public boolean accept(final MapItem item) {
        ScreenElementIndex.clear(item);
        return true;
    }
}
