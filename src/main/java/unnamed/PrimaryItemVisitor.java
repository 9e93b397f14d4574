package unnamed;

class PrimaryItemVisitor implements IndexedVisitor<Range>
{
    final IntIntMap counts;
    final AbstractDualStateHolder dispatcher;

    PrimaryItemVisitor(AbstractDualStateHolder dispatcher, IntIntMap counts)
    {
        this.dispatcher = dispatcher;
        this.counts = counts;
    }

    /**
     * Counts each range holding the count of its key; returning true keeps visiting.
     */
    @Override
    public boolean visit(int key, Range range)
    {
        // The counter is static, so every visitor adds to one shared total rather than to its
        // dispatcher's own.
        if (range.contains(counts.get(key)))
            AbstractDualStateHolder.counter.add(1);

        return true;
    }
}
