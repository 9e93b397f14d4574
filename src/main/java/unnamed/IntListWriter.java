package unnamed;

import java.io.UncheckedIOException;

class IntListWriter implements IndexedVisitor<IdSet>
{
    final DataWriter out;
    final SparseBlockIndex owner;

    IntListWriter(SparseBlockIndex owner, DataWriter out)
    {
        this.owner = owner;
        this.out = out;
    }

    /**
     * Writes hash, entry count, then each int in order; readers must follow the same layout.
     * Returns false on the first write failure, possibly leaving a partial entry written.
     */
    @Override
    public boolean visit(int hash, IdSet entry)
    {
        IntArrayIterator iterator;
        try
        {
            out.writeInt(hash);
            out.writeInt(entry.size());
            iterator = entry.iterator();
            while (iterator.hasNext())
            {
                out.writeInt(iterator.next());
            }
        }
        catch (UncheckedIOException exception)
        {
            SparseBlockIndex.logger.error("Exception", exception);
            return false;
        }
        return true;
    }
}
