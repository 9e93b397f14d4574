package unnamed;

import java.io.IOException;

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
     * Returns false on the first IOException, possibly leaving a partial entry written.
     */
    @Override
    public boolean writeEntry(int hash, IdSet entry)
    {
        IntListIterator iterator;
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
        catch (IOException exception)
        {
            ListOwner.LOGGER.error("Exception", exception);
            return false;
        }
        return true;
    }
}
