/*
 * Collects every selected index into the list it was given, keeping arrival order and repeats.
 */
package unnamed;

class IntCollector implements IndexListener2 {
    final IntArrayList coll;
    
    final SelectionSource owner;

    IntCollector(SelectionSource owner, IntArrayList coll) {
        this.owner = owner;
        this.coll = coll;
    }

    @Override
    public void onIndexSelected(int index) {
        coll.add(index);
    }
}
