package unnamed;

import java.util.Comparator;

/**
 * Orders entries by sortKey's natural order; a null key on o1 throws.
 */
final class SortKeyComparator implements Comparator<SortableEntry> {

    @Override
    public int compare(SortableEntry o1, SortableEntry o2) {
        return o1.sortKey.compareTo(o2.sortKey);
    }
}
