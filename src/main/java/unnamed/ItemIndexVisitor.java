/*
 * For each visited index, looks up its value in indices and adds one to the shared static counter
 * when the range contains it; visit always returns true.
 */
package unnamed;

class ItemIndexVisitor implements IndexedVisitor<Range>
{
    final IntIntMap indices;
    final AbstractDualStateHolder dispatcher;

    ItemIndexVisitor(AbstractDualStateHolder dispatcher, IntIntMap indices)
    {
        this.dispatcher = dispatcher;
        this.indices = indices;
    }

    @Override
    public boolean visit(int index, Range range)
    {
        if (range.contains(indices.get(index)))
            AbstractDualStateHolder.counter.add(1);

        return true;
    }
}
