package unnamed;

/**
 * Told of the quest items added to and removed from an inventory, and of the change of a quest
 * item's quantity (the signed difference).
 */
public interface QuestItemListener {

    void onItemAdded(QuestItem item);

    void onItemRemoved(QuestItem item);

    /**
     * quantity is the signed change, for example -2 for two removed, not the new total.
     */
    void onQuantityChanged(QuestItem item, int quantity);
}
