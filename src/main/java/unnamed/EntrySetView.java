/*
 * Entry-set view over a locked map: iteration, removal and membership work on key and value pairs.
 * Both lookups find the key in the map and then compare values, by identity or by equals.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractEntrySet {
    final LockedMap map;

    protected EntrySetView(LockedMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntrySetIterator(this, map);
    }

    @Override
    public boolean removeElement(Object o) {
        // The cast sends the call to the Map.Entry overload; a non-entry argument throws
        // ClassCastException.
        return this.removeElement((Map.Entry) o);
    }

    public boolean removeElement(Map.Entry entry) {
        Object entryKey = this.getEntryKey(entry);
        // A negative index means the key is absent, so nothing is removed.
        int index = map.index(entryKey);
        if (index >= 0) {
            Object entryVal = this.getEntryValue(entry);
            // Removes only when the stored value matches as well, so an entry with the right key
            // and another value leaves the map unchanged.
            if (entryVal == map.values[index] || (null != entryVal && entryVal.equals(map.values[index]))) {
                map.removeAt(index);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean containsEntry(Object o) {
        return this.containsEntry((Map.Entry) o);
    }

    public boolean containsEntry(Map.Entry entry) {
        Object entryVal = map.get(this.getEntryKey(entry));
        Object entryVal2 = entry.getValue();
        // Identity first, so two null values match without calling equals.
        return entryVal2 == entryVal || (null != entryVal && entryVal.equals(entryVal2));
    }

    protected Object getEntryValue(Map.Entry entry) {
        return entry.getValue();
    }

    protected Object getEntryKey(Map.Entry entry) {
        return entry.getKey();
    }
}
