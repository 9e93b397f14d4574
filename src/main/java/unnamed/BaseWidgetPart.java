package unnamed;

/**
 * The parameters every interactive element of the world shares: its id, its visual, and the chaos
 * that has spread over it.
 */
public class BaseWidgetPart {

    private final int id;
    private final int visual;
    private final ChaosLevel chaosLevel;
    private final int chaosCascadeId;

    /**
     * All four values are fixed at construction and stored as given; the chaos level is not
     * checked and may be null.
     */
    public BaseWidgetPart(final int id, final int visual, final ChaosLevel chaosLevel, final int chaosCascadeId) {
        this.id = id;
        this.visual = visual;
        this.chaosLevel = chaosLevel;
        this.chaosCascadeId = chaosCascadeId;
    }

    public int getId() {
        return this.id;
    }

    public int getVisual() {
        return this.visual;
    }

    public ChaosLevel getChaosLevel() {
        return this.chaosLevel;
    }

    public int getChaosCascadeId() {
        return this.chaosCascadeId;
    }
}
