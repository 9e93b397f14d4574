package unnamed;

/**
 * The haven world's budget as its catalogue and buildings read it: the building points (sidoas)
 * the world has and those the pending works use, the price of the pending works, the resources
 * the world holds and those the pending works cost.
 */
public class FighterStatsTracker {
    /**
     * All values start at 0 and the setters store them unchecked.
     */
    private int maxPoints;
    private int pendingCost;
    private int spentPoints;
    private int turnCount;
    private int grantedPoints;

    /** The building points the world has in all. */
    public int getMaxPoints() {
        return this.maxPoints;
    }

    public void setMaxPoints(final int maxPoints) {
        this.maxPoints = maxPoints;
    }

    /** The building points the pending works use. */
    public int getPendingCost() {
        return this.pendingCost;
    }

    public void setPendingCost(final int pendingCost) {
        this.pendingCost = pendingCost;
    }

    /** The building points left to spend: all of them but those the pending works use. */
    public int getSpendablePoints() {
        // This is negative when the pending works use more than the world has. For example, 10 in
        // all with 4 pending leaves 6; 3 in all with 5 pending gives -2.
        return this.maxPoints - this.pendingCost;
    }

    /** The price of the pending works. */
    public int getSpentPoints() {
        return this.spentPoints;
    }

    public void setSpentPoints(final int spentPoints) {
        this.spentPoints = spentPoints;
    }

    /** The resources the world holds. */
    public int getTurnCount() {
        return this.turnCount;
    }

    public void setTurnCount(final int turnCount) {
        this.turnCount = turnCount;
    }

    /** The resources the pending works cost. */
    public int getGrantedPoints() {
        return this.grantedPoints;
    }

    public void setGrantedPoints(final int grantedPoints) {
        this.grantedPoints = grantedPoints;
    }
}
