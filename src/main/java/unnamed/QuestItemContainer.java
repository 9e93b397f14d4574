package unnamed;

/**
 * Quest items by id.
 */
public interface QuestItemContainer {

    /**
     * Whether every item passes the acceptor.
     */
    boolean contains(Acceptor<QuestItem> acceptor);

    /**
     * Looks an item up by its id.
     */
    QuestItem getItem(int id);
}
