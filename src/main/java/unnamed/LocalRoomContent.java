package unnamed;

/**
 * The content of a room of the player's own dimensional bag that a gem holds (GemDecorationHandler):
 * the ids of the items it shows, which the room's content message sets.
 */
public class LocalRoomContent extends InteractiveElementBase {
    /**
     * Starts empty, so the count is 0 before any content message.
     */
    private int[] itemIds = new int[0];

    public int getItemCount() {
        return this.itemIds.length;
    }

    /**
     * The array is kept as given, not copied.
     */
    public void setItemIds(final int[] itemIds) {
        this.itemIds = itemIds;
    }
}
