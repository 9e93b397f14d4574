package unnamed;

import java.util.Set;

/**
 * What the haven-world catalogue's bag view decides by ({@link BagItemVisibilityFilter}): the bag
 * the entries go to, the types it holds with the editor's pending changes, and the tile ids whose
 * patches on the edited world count toward its limit ({@link RefreshChecker}).
 */
final class BagContext {
    final LimitedInventory bag;
    final AptitudeInventory aptitudeInventory;
    final Set<Short> trackedItems;

    /**
     * The set is kept as given, not copied, so later changes by the caller show here.
     */
    BagContext(final LimitedInventory bag, final AptitudeInventory aptitudeInventory, final Set<Short> trackedItems) {
        this.bag = bag;
        this.aptitudeInventory = aptitudeInventory;
        this.trackedItems = trackedItems;
    }
}
