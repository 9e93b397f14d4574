package unnamed;

/**
 * Asks the shop service for the statuses of the given articles.
 */
public final class StatusService {
    public static final StatusService INSTANCE = new StatusService();

    private StatusService() {
    }

    public void requestStatuses(final IntArrayList articleIds, final StatusLoadCallback callback) {
        // The ids go as a single text in Arrays.toString form, for example "[12, 7]".
        ShopService.INSTANCE.enqueue(new ShopCall("Statuses", callback).with("articleIds", java.util.Arrays.toString(articleIds.toArray())));
    }
}
