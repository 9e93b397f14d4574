package unnamed;

/**
 * An entry of the haven-world catalogue as an item field shows it ({@link AbstractItemField}):
 * what it places, its id, its name, its price in kamas and how many of it may be placed (0 or
 * less: no limit).
 */
public interface CatalogEntry extends ScopeRef {
    int getId();

    String getName();

    int getPrice();

    /**
     * A limit check must first test for a positive value, since 0 or a negative one means no
     * limit.
     */
    int getMaxQuantity();

    /** The group the entry is listed in in its catalogue category ({@link OrderedItem}). */
    int getGroupId();
}
