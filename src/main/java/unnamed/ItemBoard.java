package unnamed;

/**
 * A board of the world that holds an item (BoardFrame): the item's reference names the definition
 * that the board's item list and the entries put on it are made for.
 */
public class ItemBoard {
    /**
     * Fixed at construction; the board never changes the item it was made for.
     */
    private final ItemInstance item;

    public ItemBoard(final ItemInstance item) {
        this.item = item;
    }

    public ItemInstance getItem() {
        return this.item;
    }

    @Override
    public String toString() {
        return "ItemBoard{item=" + this.item + '}';
    }
}
