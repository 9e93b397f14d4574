package unnamed;

/**
 * A bonus a guild bought: its id, the date it was bought and the date it takes effect.
 */
public interface TargetSelector {

    /**
     * The id of the bonus.
     */
    int getRange();

    /**
     * The date the bonus was bought.
     */
    ConstructionTimeId getFirstArea();

    /**
     * The date the bonus takes effect.
     */
    ConstructionTimeId getSecondArea();

    /**
     * These defaults alias the area getters, so overriding getFirstArea or getSecondArea changes
     * them too.
     */
    default ConstructionTimeId getPrimaryTime() {
        return this.getFirstArea();
    }

    default ConstructionTimeId getSecondaryTime() {
        return this.getSecondArea();
    }
}
