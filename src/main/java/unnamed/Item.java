package unnamed;

/**
 * A shop category: its id, its key and the category it sits in (null at the top).
 */
public class Item {
    private final int id;
    private final String key;
    /**
     * null for a top-level category; following the parents leads to the top.
     */
    private final Item parent;

    public Item(final int id, final String key, final Item parent) {
        this.id = id;
        this.key = key;
        this.parent = parent;
    }

    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public Item getParent() {
        return this.parent;
    }

    @Override
    public String toString() {
        // The parent is left out, so printing never walks up the chain.
        return "Item{id=" + this.id + ", key='" + this.key + "'}";
    }
}
