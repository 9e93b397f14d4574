/*
 * Slot entry carrying an item, a quantity, an exchange id and a slot number. Each field has a
 * plain getter and setter that does no range or null check.
 */
package unnamed;

public class ExchangeItemEntry extends BaseSlot {

    private Item9 item;
    private int qty;
    /**
     * Kept as a long while the slot is a short; the setters store whatever value of those types
     * they receive.
     */
    private long exchangeID;
    private short slot;

    public ExchangeItemEntry() {
    }

    public int getQuantity() {
        return qty;
    }

    public void setQuantity(int qty) {
        this.qty = qty;
    }

    public Item9 getItem() {
        return item;
    }

    public void setItem(Item9 item) {
        this.item = item;
    }

    public long getExchangeId() {
        return exchangeID;
    }

    public void setExchangeId(long id) {
        this.exchangeID = id;
    }

    public short getSlot() {
        return slot;
    }

    public void setSlot(short slot) {
        this.slot = slot;
    }

}
