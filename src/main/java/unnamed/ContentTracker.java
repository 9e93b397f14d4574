package unnamed;

/**
 * A collect machine as its window shows it ("collectMachine": InventoryCountAdapter for its kamas,
 * an InventoryItemSlot for each item it takes): what it takes in kamas (its content) and in items
 * (its storage).
 */
public class ContentTracker {
    /**
     * The content and the storage are fixed at construction, and the getters always return these
     * same objects.
     */
    private final CollectContent content;
    private final CollectStorage storage;

    public ContentTracker(final CollectContent content, final CollectStorage storage) {
        this.content = content;
        this.storage = storage;
    }

    public CollectContent getContent() {
        return this.content;
    }

    public CollectStorage getStorage() {
        return this.storage;
    }
}
