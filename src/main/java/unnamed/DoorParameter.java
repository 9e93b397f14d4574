package unnamed;

/**
 * Parameters of a door: its state, the visuals it shows opened and closed, and the criterion to
 * go through it.
 */
public class DoorParameter extends BaseWidgetPart
{
    /**
     * The state is kept as its raw byte; nothing here gives meaning to its values.
     */
    private final byte state;
    private final int openedVisual;
    private final int closedVisual;
    private final CastCriteria criterion;

    /**
     * The id, visual, chaos level and cascade go to the base part; the rest belongs to the door.
     */
    public DoorParameter(int id, int visualId, byte state, int openedVisual, int closedVisual, CastCriteria criterion, ChaosLevel chaosLevel, int cascadeId)
    {
        super(id, visualId, chaosLevel, cascadeId);
        this.state = state;
        this.openedVisual = openedVisual;
        this.closedVisual = closedVisual;
        this.criterion = criterion;
    }

    public byte getState()
    {
        return state;
    }

    public int getOpenedVisual()
    {
        return openedVisual;
    }

    public int getClosedVisual()
    {
        return closedVisual;
    }

    public CastCriteria getCriterion()
    {
        return criterion;
    }
}
