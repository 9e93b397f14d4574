/*
 * Acts as a cursor over a ShortSource and reads or writes the values and flags entries at the
 * inherited _index.
 */
package unnamed;

public class IndexedSlot extends AbstractIndexedCursor {

    private final ShortSource owner;

    public IndexedSlot(final ShortSource source) {
        super(source);
        this.owner = source;
    }

    public void refresh() {
        advance();
    }

    public short getValue() {
        return owner.values[_index];
    }

    public short getFlags() {
        return owner.flags[_index];
    }

    /**
     * Returns the flags that were there before the new ones were stored.
     */
    public short replaceFlags(final short newFlags) {
        final short old = getFlags();
        owner.flags[_index] = newFlags;
        return old;
    }
}
