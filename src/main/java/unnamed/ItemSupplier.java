package unnamed;

/**
 * Makes items and takes them back when they are no longer used (DefaultItemProvider makes a new
 * one each time and keeps none).
 */
public interface ItemSupplier {

    Item10 create();

    /**
     * Only items that came from create should be handed back here.
     */
    void release(Item10 item);
}
