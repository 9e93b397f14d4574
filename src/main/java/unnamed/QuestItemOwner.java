package unnamed;

/**
 * What holds quest items and tells its own listeners of them. Attached to an item, it listens to
 * the item: a change of the item's quantity is handed on to the owner's listeners
 * (notifyQuantityChanged); an item's own additions and removals mean nothing to it.
 */
public interface QuestItemOwner extends QuestItemListener {

    void notifyQuantityChanged(QuestItem item, int quantity);

    boolean addListener(QuestItemListener listener);

    boolean removeListener(QuestItemListener listener);

    @Override
    default void onQuantityChanged(final QuestItem item, final int quantity) {
        // The change is handed on as given, the same item and the same signed difference.
        this.notifyQuantityChanged(item, quantity);
    }

    /**
     * Left empty: an item's own additions and removals are not passed on.
     */
    @Override
    default void onItemAdded(final QuestItem item) {
    }

    @Override
    default void onItemRemoved(final QuestItem item) {
    }
}
