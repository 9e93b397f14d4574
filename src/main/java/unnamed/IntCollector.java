package unnamed;

/**
 * Adds each selected index to the collection passed in.
 */
class IntCollector implements IndexListener2 {
    final IdSet2 coll;
    
    final SelectionSource owner;

    IntCollector(SelectionSource owner, IdSet2 coll) {
        this.owner = owner;
        this.coll = coll;
    }

    @Override
    public void onIndexSelected(int index) {
        coll.add(index);
    }
}
