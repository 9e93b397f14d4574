package unnamed;

/**
 * One exchange offered by an interactive element: an item and its quantity given for another item and its quantity, under a criterion.
 */
public class ExchangeItem {
    protected int id;
    protected int itemId;
    /**
     * Quantities are shorts, so 32767 at most.
     */
    protected short quantity;
    protected int priceItemId;
    protected short priceQuantity;
    protected String criterion;

    public int getId() {
        return this.id;
    }

    public int getItemId() {
        return this.itemId;
    }

    public short getQuantity() {
        return this.quantity;
    }

    public int getPriceItemId() {
        return this.priceItemId;
    }

    public short getPriceQuantity() {
        return this.priceQuantity;
    }

    public String getCriterion() {
        return this.criterion;
    }

    /**
     * The fields are read in this fixed order. Reading them in any other order shifts every later
     * field.
     */
    public void read(final BinaryReader reader) {
        this.id = reader.getInt();
        this.itemId = reader.getInt();
        this.quantity = reader.getShort();
        this.priceItemId = reader.getInt();
        this.priceQuantity = reader.getShort();
        this.criterion = reader.readString();
    }
}
