package unnamed;

/**
 * What an item carries beyond its reference item: the definition it follows. When such an item is
 * added to or removed from the player's bags, ItemEventListener2 asks the definition whether the
 * server must be told.
 */
public class ItemExtension {
    private final ItemExtensionDefinition definition;

    /**
     * The definition is fixed for the extension's life. Nothing checks for null, so getDefinition
     * may return it.
     */
    public ItemExtension(final ItemExtensionDefinition definition) {
        this.definition = definition;
    }

    public ItemExtensionDefinition getDefinition() {
        return this.definition;
    }
}
