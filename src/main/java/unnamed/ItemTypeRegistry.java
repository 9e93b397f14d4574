/*
 * Eagerly built singleton registry that registers every ItemType constant, in declaration order,
 * during class initialisation.
 */
package unnamed;

public class ItemTypeRegistry extends TypeRegistry<ItemType> {

    private static final ItemTypeRegistry INSTANCE;

    static {
        INSTANCE = new ItemTypeRegistry();
    }

    private ItemTypeRegistry() {
        for (ItemType type : ItemType.values()) {
            register(type);
        }
    }

    public static ItemTypeRegistry getInstance() {
        return INSTANCE;
    }
}
