package unnamed;

import java.util.Comparator;

/**
 * Orders of loot records (ItemIndex.getItems).
 */
public final class ItemComparators {
    /** The most likely drop first (highest rate), then by item id. */
    public static final Comparator<ItemRecord> BY_PRIORITY = new Comparator<ItemRecord>() {
        @Override
        public int compare(final ItemRecord a, final ItemRecord b) {
            // The arguments are reversed for a descending rate, so 0.5 sorts before 0.2.
            // Float.compare puts NaN rates first.
            final int byRate = Float.compare(b.getRate(), a.getRate());
            return byRate != 0 ? byRate : Integer.compare(a.getId(), b.getId());
        }
    };

    private ItemComparators() {
    }
}
