package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * A live view of the values of a locked map: it sizes itself from the map, and the subclass says
 * how a value is found and removed.
 */
public abstract class AbstractValueView extends AbstractCollection
{
    /**
     * Only its size is read here; finding and removing go through the subclass.
     */
    private final LockedMap source;

    protected AbstractValueView(final LockedMap source)
    {
        this.source = source;
    }

    public abstract boolean containsElement(Object value);

    public abstract boolean removeElement(Object value);

    @Override
    public boolean contains(final Object value)
    {
        return this.containsElement(value);
    }

    @Override
    public boolean remove(final Object value)
    {
        return this.removeElement(value);
    }

    @Override
    public int size()
    {
        // The size is the map's, so the view counts every entry without a count of its own.
        return this.source.size();
    }

    public Collection getItems()
    {
        // The view itself, not a copy, so it stays live.
        return this;
    }
}
