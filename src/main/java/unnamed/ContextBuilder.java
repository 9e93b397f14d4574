package unnamed;

/**
 * A builder bound to the context that made it (BaseContext.createContext). It is the selection
 * model of a category filter: a count and a maximum by id.
 */
public class ContextBuilder implements SelectionModel {

    private final AbstractContext context;
    private final CompactingBuffer counts = new CompactingBuffer();
    private final CompactingBuffer maxima = new CompactingBuffer();
    private FieldSource filter;

    public ContextBuilder(final AbstractContext context) {
        this.context = context;
    }

    @Override
    public void bind(final FieldSource filter) {
        this.filter = filter;
    }

    @Override
    public void setCount(final int id, final short count) {
        this.counts.put(id, count);
    }

    @Override
    public void setMax(final int id, final short max) {
        this.maxima.put(id, max);
    }

    @Override
    public short getCount(final int id) {
        return this.counts.get(id);
    }

    @Override
    public int[] getIds() {
        // Only ids given a count are listed, so an id that only has a maximum never appears here.
        return this.counts.keys();
    }

    @Override
    public void removeEntry(final int id) {
        // An id is dropped from both counts and maxima, so no stale maximum outlives its count.
        this.counts.remove(id);
        this.maxima.remove(id);
    }

    @Override
    public void reset() {
        this.counts.clear();
        this.maxima.clear();
    }
}
