/*
 * Binary-searches a sorted list with the comparator given at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

final class SortedListSearcher extends SortedCollection
{
    final SortedArrayList items;
    
    SortedListSearcher(final SortedArrayList items, final Comparator comparator) {
        super(items, comparator);
        this.items = items;
    }
    
    @Override
    public final int search(final SortedArrayList list, final Object o) {
        // Returns a match's index, else -(insertion point) - 1: searching 4 in [1, 3, 5] gives -3.
        return Collections.binarySearch(list, o, this.comparator);
    }
}
