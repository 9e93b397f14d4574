/*
 * Iterates over exactly one record, yielding it once and then reporting that it is exhausted.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

class SingleShotIterator implements Iterator<Record> {
    final Record           item;
    private boolean consumed;

   SingleShotIterator(Record inItem) {
        item = inItem;
        consumed = false;
    }


    @Override
    public boolean hasNext() {
        return !consumed;
    }


    @Override
    public Record next() {
        // A second call to next throws, so only the first call returns the item, even if that item
        // is null.
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
