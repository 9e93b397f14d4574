/*
 * Slot holding a shop entry's item, slot, price, merchant selection, x and y position and stack
 * count, all through plain accessors.
 */
package unnamed;

public class ShopItem extends BaseSlot
{
    private Item9 item;
    /**
     * Slot, price and stack count start at -1 until their setters are called, while x and y start
     * at 0.
     */
    private short slot = -1;
    private long price = -1L;
    private PackSelection merchantItem;
    private int x;
    private int y;
    private short stackCount = -1;

    public Item9 getItem() {
        return this.item;
    }

    public void setItem(final Item9 item) {
        // No setter checks its argument, so any value, negative or null, is stored as given.
        this.item = item;
    }

    public short getSlot() {
        return this.slot;
    }

    public void setSlot(final short slot) {
        this.slot = slot;
    }

    public int getX() {
        return this.x;
    }

    public void setX(final int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(final int y) {
        this.y = y;
    }

    public short getStackCount() {
        return this.stackCount;
    }

    public void setStackCount(final short stackCount) {
        this.stackCount = stackCount;
    }

    public PackSelection getMerchantItem() {
        return this.merchantItem;
    }

    public void setMerchantItem(final PackSelection merchantItem) {
        this.merchantItem = merchantItem;
    }

    public long getPrice() {
        return this.price;
    }

    public void setPrice(final long price) {
        this.price = price;
    }
}
