package unnamed;

/**
 * An item of a guild chest with the quantity the chest holds of it.
 */
public class CompartmentEntry {

    public final Item9 item;
    public final int quantity;

    /**
     * Nothing checks the values: a null item or any quantity is kept as given.
     */
    public CompartmentEntry(final Item9 item, final int quantity) {
        this.item = item;
        this.quantity = quantity;
    }
}
