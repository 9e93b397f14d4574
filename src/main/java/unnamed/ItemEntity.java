package unnamed;

/**
 * An entry of the haven-world catalogue: the partition or building it places (its id and icon),
 * its name, its price in kamas and how many of it may be placed (0 or less: no limit).
 */
public class ItemEntity implements CatalogEntry {
    private final int id;
    private final int iconId;
    private final String name;
    private final int price;
    private final int maxQuantity;

    /**
     * Nothing is checked: price and maxQuantity are kept as given, negatives included.
     */
    public ItemEntity(final int id, final int iconId, final String name, final int price, final int maxQuantity) {
        this.id = id;
        this.iconId = iconId;
        this.name = name;
        this.price = price;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public int getIconId() {
        return this.iconId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getPrice() {
        return this.price;
    }

    @Override
    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    /** The id of the item the entry stands for: its id. */
    public int getItemId() {
        return this.getId();
    }

    /** The type of what the entry places: its id. */
    public short getTypeId() {
        // The cast to short wraps ids above 32767: 40000 gives -25536.
        return (short) this.id;
    }

    /** An entry is a group of its own: its id. */
    @Override
    public int getGroupId() {
        // Since each entry is its own group, the group id and the entry id never differ.
        return this.id;
    }
}
