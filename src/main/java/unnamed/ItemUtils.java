package unnamed;

/**
 * Helpers between definitions and reference items.
 */
public final class ItemUtils {

    private ItemUtils() {
    }

    /**
     * The reference item of the definition's id, or {@code null} when the item data has none.
     */
    public static ItemBase toItem(final ItemDefinition3 definition) {
        // The definition must not be null, because its id is read directly.
        return EntityRegistry.getInstance().getById(definition.getId());
    }
}
