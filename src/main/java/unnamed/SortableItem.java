package unnamed;

/**
 * An entry ordered by its order value (ItemComparator sorts by it, lowest first).
 */
public interface SortableItem {
    int getOrder();
}
