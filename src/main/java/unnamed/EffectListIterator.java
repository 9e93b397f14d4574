package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the records of an EffectList, in the order of its table.
 */
final class EffectListIterator implements Iterator<FileRecord> {
    private final EntryIterator<FileRecord> entries;

    EffectListIterator(final EffectList list) {
        this.entries = list.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public FileRecord next() {
        // Checks before advancing, so a call past the end throws instead of moving the entry
        // iterator on. remove is unsupported.
        if (!this.entries.hasNext()) {
            throw new NoSuchElementException();
        }
        this.entries.advance();
        return this.entries.value();
    }
}
