/*
 * Iterates records from a delegate iterator and copies each one into the owner's shared
 * cachedRecords list. Iterators over the same owner can then replay records that are already
 * cached. hasNext fills the cache lazily, one record at a time. next reads by position while
 * holding a lock on that list.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

class CachingIterator implements Iterator<Record> {

    private final Iterator<Record> delegateIterator;
    /**
     * Index of the next cached record this iterator returns; it only increases.
     */
    int cachePosition;
    final LazyResourceCollection owner;

    public CachingIterator(final LazyResourceCollection owner, final Iterator<Record> iterator) {
        this.owner = owner;
        this.cachePosition = 0;
        this.delegateIterator = iterator;
    }

    @Override
    public boolean hasNext() {
        synchronized (this.owner.cachedRecords) {
            // Records already cached, possibly by another iterator, are returned first; the
            // delegate is read only once this iterator reaches the end of the cache.
            if (this.owner.cachedRecords.size() > this.cachePosition) {
                return true;
            }
            if (!this.delegateIterator.hasNext()) {
                return false;
            }
            // pull the next element from the delegate into the shared cache
            final Record record = this.delegateIterator.next();
            this.owner.cachedRecords.add(record);
        }
        return true;
    }

    @Override
    public Record next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        synchronized (this.owner.cachedRecords) {
            return this.owner.cachedRecords.get(this.cachePosition++);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
