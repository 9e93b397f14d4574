package unnamed;

import java.util.ArrayList;

/**
 * Adds each id an ordered id set names to the list, in the set's order (OrderedEntryCollector).
 */
class IdCollector implements IntFilter {
    final OrderedEntryCollector owner;
    final ArrayList<Long> ids;

    IdCollector(final OrderedEntryCollector owner, final ArrayList<Long> ids) {
        this.owner = owner;
        this.ids = ids;
    }

    /**
     * This always returns true, so the walk never stops early. Each int id is widened to long.
     */
    @Override
    public boolean accepts(final int id) {
        this.ids.add((long) id);
        return true;
    }
}
