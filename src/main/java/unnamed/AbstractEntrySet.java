package unnamed;

import java.util.AbstractSet;

/**
 * A live set view of the entries of a locked map: it sizes itself from the map, and the subclass
 * says how an entry is found and removed (and iterates the map's slots).
 */
public abstract class AbstractEntrySet extends AbstractSet
{
    private final LockedMap source;

    protected AbstractEntrySet(final LockedMap source)
    {
        this.source = source;
    }

    public abstract boolean containsEntry(Object entry);

    public abstract boolean removeElement(Object entry);

    @Override
    public boolean contains(final Object entry)
    {
        return this.containsEntry(entry);
    }

    @Override
    public boolean remove(final Object entry)
    {
        return this.removeElement(entry);
    }

    /**
     * The size is read straight from the map, so the view follows it live and never counts entries
     * itself.
     */
    @Override
    public int size()
    {
        return this.source.size();
    }

    @Override
    public void clear()
    {
        // This empties the backing map itself, not only the view.
        this.source.clear();
    }
}
