package unnamed;

/**
 * A resource gathered in a haven world collector, waiting to be sent to the server: the
 * resource's id and how many of it (HavenWorldCollectorAnswerHandler puts each one in the
 * collector's BulkTransferMessage).
 */
public class CollectedResource {
    private final int resourceId;
    /**
     * Kept as a short: CollectedResources casts summed totals back to short, so totals above 32767
     * wrap.
     */
    private final short quantity;

    public CollectedResource(final int resourceId, final short quantity) {
        this.resourceId = resourceId;
        this.quantity = quantity;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public short getQuantity() {
        return this.quantity;
    }
}
