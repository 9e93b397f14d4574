package unnamed;

/**
 * A shop entry: the item it sells (its view), its price, the pack it is sold by and the quantity.
 * As an Item8 its long and int values are the price, its short value the quantity.
 */
public abstract class ShopItemBase implements Item8, FieldProvider {
    protected ItemView view;
    protected PackType defaultPackType;
    protected Object extraState;
    private int price;
    private PackType packType;
    private short quantity;
    private short shortLevel;
    private boolean flagged;

    /** Called when the entry is handed out: it starts on its default pack. */
    protected void onCheckOut() {
        // A pack chosen by an earlier holder does not carry over; each check-out starts from the
        // default pack.
        this.packType = this.defaultPackType;
    }

    public boolean isSelectable() {
        return false;
    }

    /** The item sold; null when none is set. */
    public ItemView getItem() {
        return this.view;
    }

    /** The most items one lot may hold: the quantity of the item sold. */
    public short getMinLevel() {
        // Throws NullPointerException when no item is set.
        return this.view.getQuantity();
    }

    public int getPrice() {
        return this.price;
    }

    public void setPrice(final int price) {
        this.price = price;
    }

    public PackType getPackType() {
        return this.packType;
    }

    public void setPackType(final PackType packType) {
        this.packType = packType;
    }

    public short getQuantity() {
        return this.quantity;
    }

    public void setQuantity(final short quantity) {
        this.quantity = quantity;
    }

    /** Reads the entry from what the shop sends; false when it can't. */
    public abstract boolean readFrom(ItemData data);

    public abstract boolean writeTo(ItemData data);

    public void reset() {
        // Only price, pack and quantity are cleared. The item, default pack, extra state, short
        // level and flag stay as they are.
        this.price = 0;
        this.packType = null;
        this.quantity = 0;
    }

    @Override
    public void release() {
        // Releasing the entry only resets it, so it keeps its item.
        this.reset();
    }

    @Override
    public long getLongValue() {
        // The long and int values are both the price; the int price widens to long without loss.
        return this.price;
    }

    @Override
    public int getIntValue() {
        return this.price;
    }

    @Override
    public short getShortValue() {
        return this.quantity;
    }

    @Override
    public void setShortValue(final short value) {
        // Goes through setQuantity, so a subclass that overrides it sees this write too.
        this.setQuantity(value);
    }

    @Override
    public void setShortLevel(final short level) {
        this.shortLevel = level;
    }

    @Override
    public short getShortLevel() {
        return this.shortLevel;
    }

    /** Two entries are the same when they sell the same item. */
    @Override
    public boolean isSameAs(final Item8 item) {
        // Compares item views by identity, not equals. Entries of other Item8 kinds never match.
        return item instanceof ShopItemBase && ((ShopItemBase) item).view == this.view;
    }

    @Override
    public Item8 withFlag(final boolean flag) {
        // Changes this entry in place and returns it; no copy is made.
        this.flagged = flag;
        return this;
    }

    @Override
    public boolean isFlagged() {
        return this.flagged;
    }
}
