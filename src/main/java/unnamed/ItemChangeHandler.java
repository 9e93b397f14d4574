package unnamed;

/**
 * Told when an item of the player changes (QuantityChangeDispatcher: its quantity).
 */
public interface ItemChangeHandler {

    /**
     * Receives the changed item itself; no previous value is passed.
     */
    void onItemChanged(Item9 item);
}
