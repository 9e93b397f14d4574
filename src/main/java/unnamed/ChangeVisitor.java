package unnamed;

/**
 * An inventory that changes sent by the server are applied to.
 */
public interface ChangeVisitor {

    /**
     * Empties the inventory.
     */
    void clear();

    void onAddItem(Item9 item);
}
