package unnamed;

import java.util.Comparator;

/**
 * A sorted list (SortedArrayList) seen through the comparator it is sorted by: a subclass finds an
 * element's place (search gives its index, or -(insertion point) - 1 when it is not there, the
 * form of Collections.binarySearch), and the lookups below build on it.
 */
abstract class SortedCollection
{
    /**
     * Both are set once; the list must stay sorted by comparator for search results to hold.
     */
    protected final SortedArrayList list;
    protected final Comparator comparator;

    SortedCollection(final SortedArrayList list, final Comparator comparator)
    {
        this.list = list;
        this.comparator = comparator;
    }

    /**
     * The index of o in list, or -(insertion point) - 1 when no element compares equal to it.
     */
    public abstract int search(SortedArrayList list, Object o);

    public int indexOf(final Object o)
    {
        final int index = this.search(this.list, o);
        // Every negative result, whatever insertion point it carries, becomes -1.
        return (index < 0) ? -1 : index;
    }

    public boolean contains(final Object o)
    {
        return this.search(this.list, o) >= 0;
    }

    /**
     * Where o would go to keep the list sorted: its index when an equal element is there.
     */
    public int insertionPoint(final Object o)
    {
        final int index = this.search(this.list, o);
        // Decodes -(p) - 1: a search result of -3 gives insertion point 2.
        return (index < 0) ? (-index - 1) : index;
    }

    public Comparator getComparator()
    {
        return this.comparator;
    }
}
