package unnamed;

/**
 * Told of a bag added to or removed from an inventory, and of an item before and after it changes.
 */
public interface BagChangeListener {
    void onEventBegin(GroupRepository bag);

    void onEventEnd(GroupRepository bag);

    /**
     * Called before the item changes; onResponseEnd follows once it has changed.
     */
    void onResponseBegin(Item9 item);

    void onResponseEnd(Item9 item);
}
