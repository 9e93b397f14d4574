package unnamed;

/**
 * Header of a cell payload: whether the cell is transient, and the horizon it prefers to target.
 */
public class CellHeader {
    private final boolean transientCell;
    private final int preferredTargetHorizon;

    /**
     * Both are fixed at construction; the horizon gets no range check.
     */
    public CellHeader(final boolean transientCell, final int preferredTargetHorizon) {
        this.transientCell = transientCell;
        this.preferredTargetHorizon = preferredTargetHorizon;
    }

    public boolean isTransient() {
        return transientCell;
    }

    public int getPreferredTargetHorizon() {
        return preferredTargetHorizon;
    }
}
