/*
 * Wraps each item of a set in a SortedEntry, sorts them by SortedEntry's natural order, and
 * exposes them with a fixed priority.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class SortedItemList implements PriorityContent {
    private final int priority;
    private final ArrayList<SortedEntry> entries;

    public SortedItemList(int priority, Set<ListedItem> source) {
        this.priority = priority;
        entries = new ArrayList<>(source.size());
        for (ListedItem item : source) {
            SortedEntry entry = new SortedEntry();
            entry.setItem(item);
            entries.add(entry);
        }
        Collections.sort(entries);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public Object getContent() {
        // Returns the internal list itself, so callers see and can change the sorted entries.
        return entries;
    }
}
