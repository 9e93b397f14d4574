/*
 * Positioned entry that wraps a mutable Item9 reference, and every instance reports the same fixed
 * id, 16870.
 */
package unnamed;

public class ItemReference extends PositionedEntry<Item9> {

    private Item9 item;

    public Item9 getItem() {
        return item;
    }

    public void setItem(Item9 item) {
        this.item = item;
    }

    @Override
    public int getId() {
        return 16870;
    }
}
