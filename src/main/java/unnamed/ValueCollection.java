/*
 * View of a LockedMap's values. Iteration and membership are delegated to the map, while removal
 * scans the map's value and state arrays directly and removes through removeAt.
 */
package unnamed;

import java.util.Iterator;

public class ValueCollection extends AbstractValueView {
    final LockedMap map;

    protected ValueCollection(LockedMap hashMap) {
        super(hashMap);
        this.map = hashMap;
    }

    @Override
    public Iterator iterator() {
        return this.map.valueIterator();
    }

    @Override
    public boolean containsElement(Object v) {
        return this.map.containsValue(v);
    }

    @Override
    public boolean removeElement(Object value) {
        Object[] values = this.map.values;
        Object[] states = this.map.states;
        int i = values.length;
        // Scans from the highest index down and removes one slot at most, so with the value in
        // slots 2 and 5 only slot 5 goes; with no match it returns false.
        while (i-- > 0) {
            // the slot state is only checked for the identity match
            if (states[i] != SentinelKeys.FREE_SLOT && states[i] != SentinelKeys.REMOVED_SLOT && value == values[i]
                    || null != values[i] && values[i].equals(value)) {
                this.map.removeAt(i);
                return true;
            }
        }
        return false;
    }
}
