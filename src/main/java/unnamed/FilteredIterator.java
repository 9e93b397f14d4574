/*
 * Wraps a record iterator and yields only the records the filter does not exclude, reading one
 * record ahead: hasNext fetches and caches the next accepted record, and next hands it out and
 * clears the cache.
 */
package unnamed;

import java.util.Iterator;

class FilteredIterator implements Iterator<Record>
{
    Record nextItem;
    boolean exhausted;
    final RecordFilter filter;
    protected final Iterator<Record> source;
    
    public FilteredIterator(final RecordFilter filter, final Iterator source) {
        this.filter = filter;
        this.nextItem = null;
        this.exhausted = false;
        this.source = source;
    }
    
    @Override
    public boolean hasNext() {
        if (this.exhausted) {
            return false;
        }
        // Skip records the filter excludes until one is found or the source runs out
        while (this.nextItem == null) {
            if (!this.source.hasNext()) {
                // Once set, hasNext returns false without calling the source again.
                this.exhausted = true;
                return false;
            }
            this.nextItem = this.source.next();
            if (this.filter.isExcluded(this.nextItem)) {
                this.nextItem = null;
            }
        }
        return true;
    }
    
    @Override
    public Record next() {
        if (!this.hasNext()) {
            // Calling next after the end throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
        final Record nextItem = this.nextItem;
        // Clearing the cache makes the following hasNext fetch a fresh record.
        this.nextItem = null;
        return nextItem;
    }
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
