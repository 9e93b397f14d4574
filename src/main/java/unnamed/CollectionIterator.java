/*
 * Adapts the value walk of an IntMap to java.util.Iterator.
 */
package unnamed;

import java.util.Iterator;

public class CollectionIterator<T> implements Iterator<T>
{
    private MapEntry<T> delegate;
    
    public CollectionIterator(final IntMap<T> map) {
        this.delegate = map.valueCollection();
    }
    
    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public T next() {
        this.delegate.removeEntry();
        return this.delegate.value();
    }
    
    @Override
    public void remove() {
        this.delegate.remove();
    }
}
