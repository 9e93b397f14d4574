package unnamed;

/**
 * Client event sent when an item is added to the player's inventory (ItemEventListener2); its
 * single value is the item's reference id as decimal text.
 */
public class ItemAcquiredEvent implements SeedFilterable {
    private final int referenceId;

    public ItemAcquiredEvent(final int referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public String[] getArgs() {
        // Reference id 1234 gives the single argument "1234"; a new array is made on every call.
        return new String[] {Integer.toString(this.referenceId)};
    }

    @Override
    public int getId() {
        return Choice.ITEM_ACQUIRED.getId();
    }
}
