package unnamed;

/**
 * The definition an item extension follows: whether taking in or giving up such an item needs a
 * refresh from the server.
 */
public class ItemExtensionDefinition {
    /**
     * Set once, so every item sharing this definition gives the same answer.
     */
    private final boolean refresh;

    public ItemExtensionDefinition(final boolean refresh) {
        this.refresh = refresh;
    }

    public boolean requiresRefresh() {
        return this.refresh;
    }
}
