/*
 * Read-only iterator wrapper. wrap rejects null and returns an iterator that already implements
 * Peekable unchanged. Any other iterator is wrapped so that hasNext and next pass through to it
 * while remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class NoRemoveIterator implements Peekable, Iterator
{
    public static Iterator wrap(Iterator iterator)  {
        if(iterator == null)
            throw new IllegalArgumentException("Iterator must not be null");
        if(iterator instanceof Peekable)
            return iterator;
        return new NoRemoveIterator(iterator);
    }

    private NoRemoveIterator(Iterator iterator)  {
        delegate = iterator;
    }

    @Override
    public boolean hasNext()         {
        return delegate.hasNext();
    }

    @Override
    public Object next()         {
        return delegate.next();
    }

    @Override
    public void remove()    {
        throw new UnsupportedOperationException("remove() is not supported");
    }

    private Iterator delegate;
}
