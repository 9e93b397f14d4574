package unnamed;

/**
 * What an actor is told of the mount it rides: the mount's item id.
 */
public final class MountData {
    /**
     * Immutable: the item id is fixed when the object is made.
     */
    private final int itemId;

    public MountData(final int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return this.itemId;
    }
}
