/*
 * Indexed view that reads each element straight from the slots array of the SentinelKeys it wraps.
 */
package unnamed;

class ArrayBackedView<E> extends IndexedView<E> {
    protected final SentinelKeys<E> source;

    public ArrayBackedView(SentinelKeys<E> origin) {
        super(origin);
        this.source = origin;
    }

    @Override
    protected E elementAt(int index) {
        return (E) this.source.slots[index];
    }
}
