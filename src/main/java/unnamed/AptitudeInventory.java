package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The types the haven-world bag holds ({@link BagItemVisibilityFilter}) and the editor's pending
 * changes ({@link QuotationEntry}) that lay or remove them.
 */
final class AptitudeInventory {
    /** The pending changes, in the order made. */
    final ArrayList<QuotationEntry> entries = new ArrayList<QuotationEntry>();
    private final Set<Integer> typeIds = new HashSet<Integer>();

    AptitudeInventory(final Iterable<Integer> typeIds) {
        // Copied into a set, so duplicate ids collapse and later changes to the source do not show
        // here.
        for (final Integer typeId : typeIds) {
            this.typeIds.add(typeId);
        }
    }

    /** The type is one the bag holds. */
    boolean contains(final int typeId) {
        return this.typeIds.contains(typeId);
    }
}
