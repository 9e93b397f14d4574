package unnamed;

/**
 * What a collect machine takes in kamas (ContentTracker.getContent): the least and the most it
 * takes, and what one kama given is worth.
 */
public class CollectContent {
    private final Range quantityLimits;
    private final Cost cost;

    /**
     * Both fields are final and set only here, so a content never changes after it is made.
     */
    public CollectContent(final Range quantityLimits, final Cost cost) {
        this.quantityLimits = quantityLimits;
        this.cost = cost;
    }

    public Range getQuantityLimits() {
        return this.quantityLimits;
    }

    public Cost getCost() {
        return this.cost;
    }
}
