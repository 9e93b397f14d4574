package unnamed;

/**
 * What a collect machine takes in items (ContentTracker.getStorage): how many of each item it takes
 * at most, and how many of each are already given to it.
 */
public class CollectStorage {
    /**
     * Both are made here and never replaced, so the getters always return the same objects.
     */
    private final ResourceLimits resourceSource = new ResourceLimits();
    private final QuantityReservation reservations = new QuantityReservation();

    public ResourceLimits getResourceSource() {
        return this.resourceSource;
    }

    public QuantityReservation getReservations() {
        return this.reservations;
    }
}
