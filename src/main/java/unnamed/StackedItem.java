package unnamed;

/**
 * An item held as a stack up to a limit, whose listeners are told how its quantity changes
 * (QuestItem).
 */
public interface StackedItem {

    int getId();

    /**
     * Quantity and limit are shorts, so neither can go past 32767.
     */
    short getQuantity();

    short getStackLimit();

    boolean addListener(QuestItemListener listener);

    boolean removeListener(QuestItemListener listener);
}
