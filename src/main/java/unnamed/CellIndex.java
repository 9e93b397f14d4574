package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Cells stored under a short key, in a primary and a secondary list per key. Removing an id runs
 * through both lists of a key (CellRemovalListener): each cell that the value handler matches
 * with the id leaves its list.
 */
class CellIndex {
    final Map<Short, List> primaryLists = new HashMap<Short, List>();
    final Map<Short, List> secondaryLists = new HashMap<Short, List>();

    /**
     * Lets code outside the class reach the private removeCells.
     */
    static void access$100(final CellIndex index, final long id, final ValueHandler handler, final List cells) {
        index.removeCells(id, handler, cells);
    }

    private void removeCells(final long id, final ValueHandler handler, final List cells) {
        for (final Iterator it = cells.iterator(); it.hasNext(); ) {
            // Removes through the iterator, so the list may shrink while it is walked; every match
            // leaves, not only the first.
            if (handler.matches(id, it.next())) {
                it.remove();
            }
        }
    }
}
