package unnamed;

import java.util.Comparator;

/**
 * Orders the catalogue's categories by the id of what they place: patches, buildings,
 * decorations, dungeons.
 */
class CategoryComparator implements Comparator<ItemGroupFields> {
    /** The catalogue whose categories are sorted. */
    final CategoryBoard board;

    CategoryComparator(final CategoryBoard board) {
        this.board = board;
    }

    @Override
    public int compare(final ItemGroupFields a, final ItemGroupFields b) {
        // Ascending by type id; Integer.compare gives no overflow, which subtracting two ids
        // could.
        return Integer.compare(a.getType().getId(), b.getType().getId());
    }
}
