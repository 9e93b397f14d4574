package unnamed;

/**
 * The state an owner holds in one effect category: a counter of its points in that category.
 */
public class CategoryState<P extends GameEntity> {
    private P owner;
    /**
     * One tracker per state, created with it and never replaced; the owner starts null.
     */
    private final CountTracker tracker = new CountTracker();

    public P getOwner() {
        return owner;
    }

    public void setOwner(final P owner) {
        this.owner = owner;
    }

    public CountTracker getTracker() {
        return tracker;
    }
}
