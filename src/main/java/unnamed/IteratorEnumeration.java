package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Adapts an {@link Iterator} to the {@link Enumeration} interface.
 */
final class IteratorEnumeration implements Enumeration
{
    /**
     * The caller's iterator is used directly, so advancing either one advances both.
     */
    final Iterator iterator;

    IteratorEnumeration(Iterator iterator)
    {
        this.iterator = iterator;
    }

    /**
     * Based on if we have more elements return true else false.
     * @return boolean - true/false
     */
    @Override
    public boolean hasMoreElements()
    {
        return iterator.hasNext();
    }

    @Override
    public Object nextElement()
    {
        // Past the end, Iterator.next throws NoSuchElementException.
        return iterator.next();
    }
}
