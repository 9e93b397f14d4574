package unnamed;

import java.util.AbstractSet;

/**
 * A live set view of the keys of a locked map: it sizes itself from the map, and the subclass says
 * how a key is found and removed (and iterates the map's key slots).
 */
public abstract class LockedMapView extends AbstractSet
{
    /**
     * The view holds no keys; size and clear act on this map directly.
     */
    private final LockedMap source;

    protected LockedMapView(final LockedMap source)
    {
        this.source = source;
    }

    /**
     * contains and remove route here; the subclass decides how a key is located.
     */
    public abstract boolean containsElement(Object element);

    public abstract boolean removeElement(Object element);

    @Override
    public boolean contains(final Object element)
    {
        return this.containsElement(element);
    }

    @Override
    public boolean remove(final Object element)
    {
        return this.removeElement(element);
    }

    @Override
    public int size()
    {
        return this.source.size();
    }

    @Override
    public void clear()
    {
        this.source.clear();
    }
}
