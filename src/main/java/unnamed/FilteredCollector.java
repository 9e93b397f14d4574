package unnamed;

class FilteredCollector implements Acceptor<MapItem>
{
    /** Our owner. */
    final MapItemStore owner;
    /** The criteria each item is matched against. */
    final InteractiveScene criteria;
    /** Passed on when matching an item. */
    final int mode;
    
    FilteredCollector(final MapItemStore owner, final InteractiveScene criteria, final int mode) {
        super();
        this.owner = owner;
        this.criteria = criteria;
        this.mode = mode;
    }

    /**
     * Items that fail the match are skipped; the result is true for every item.
     */
    @Override
    public boolean accept(final MapItem item) {
        // Matching items are sorted into one of the owner's two lists.
        if(item.matches(this.criteria , this.mode,MapItemStore.DEFAULT_FILTER)) {
            // A matching item lands in exactly one list, with no check for duplicates.
            if (item.isPrimary()) {
                this.owner.primaryItems.add(item);
            }
            else {
                this.owner.secondaryItems.add(item);
            }
        }
        return true;
    }
}
