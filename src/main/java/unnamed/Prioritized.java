package unnamed;

/**
 * Something ordered by priority, highest first.
 */
public interface Prioritized {
    /**
     * An int priority; the interface gives no order between equal priorities.
     */
    int getPriority();

    /**
     * Gives the element an item of its list; an element that keeps no list ignores it.
     */
    default void addItem(ShopArticle item) {
    }
}
