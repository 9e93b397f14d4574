package unnamed;

/**
 * The fight event of a placement's start: the placement frame goes into the frame handler, which
 * puts the current fight in its placement phase (as PlacementTask does for 8026), and it is over.
 */
public class PlacementStartAction extends QueuedFightAction implements PlacementEvent {
    private final int fightId;
    private final int duration;

    public PlacementStartAction(final int id, final int type, final int delay, final int fightId, final int duration, final long startTime) {
        super(id, type, delay);
        this.fightId = fightId;
        this.duration = duration;
        // Set after super, which takes only the id, the type and the delay.
        this.setStartTime(startTime);
    }

    /**
     * Adds the same single frame instance that PlacementTask adds, then returns 0.
     */
    @Override
    protected long executeOnce() {
        GameContext.getInstance().addFrame(FightPlacementFrame.getInstance());
        return 0;
    }
}
