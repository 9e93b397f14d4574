package unnamed;

/**
 * One entry of an arcade challenge's reward list: the cell target it was made for.
 */
public class CellEntry implements Reward {

    /**
     * Fixed at construction; a null target is not rejected.
     */
    private final CellTarget target;

    public CellEntry(final CellTarget target) {
        this.target = target;
    }
}
