/*
 * Indexes each Piece's EntryTable with an IndexingProcedure starting at the shared counter
 * indexHolder[0]. It then advances that counter by the table's entry count and stores the
 * procedure's result in the LockedMap, keyed by the piece.
 */
package unnamed;

class IndexedVisitor2 implements Acceptor<Piece> {
    /**
     * This is a one-element array, so the running start index is shared with the caller and
     * carried from one accept call to the next.
     */
    final int[] indexHolder;
    final IdIndex factory;
    final LockedMap result;
    final Owner7 owner;

    IndexedVisitor2(final Owner7 owner, final int[] indexHolder, final IdIndex factory, final LockedMap result) {
        this.owner = owner;
        this.indexHolder = indexHolder;
        this.factory = factory;
        this.result = result;
    }

    @Override
    public boolean accept(final Piece entry) {
        final EntryTable map = entry.getContent();
        final IndexingProcedure visitor = new IndexingProcedure(this.indexHolder[0], this.factory, map.getEntryCount());
        map.forEachEntry(visitor);
        // advance the shared start index past this entry's table
        final int[] counter = this.indexHolder;
        counter[0] = counter[0] + map.getEntryCount();
        this.result.put(entry, visitor.getResult());
        return true;
    }
}
