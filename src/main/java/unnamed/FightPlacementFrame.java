package unnamed;

/**
 * The frame in the frame handler while the fighters are being placed, before a fight's first
 * turn: the fight's frame puts it in at the placement's start (8026), when the current fight
 * enters its placement phase. It hands the actors shown or hidden (8150) to the fight's board,
 * and leaves at the placement's end (8028), when the fight goes to its action phase. Meanwhile the
 * interface's "isInFightPlacement" is true.
 */
public final class FightPlacementFrame implements GameFrame {
    private static final FightPlacementFrame INSTANCE = new FightPlacementFrame();

    private FightPlacementFrame() {
    }

    public static FightPlacementFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        return FightPlacementFrame.class.getName().hashCode();
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        if (fight != null) {
            // The phase is set here on entry. With no current fight, only the interface flag
            // changes.
            fight.setPhase(FightPhase.PLACEMENT);
        }
        // The flag is set even when there is no current fight.
        PropertyBus.getInstance().setProperty("isInFightPlacement", true);
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        PropertyBus.getInstance().setProperty("isInFightPlacement", false);
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        // This returns false for the two ids the frame acts on (8150 and 8028) and true for every
        // other id. A new case must pick its result with that in mind.
        switch (message.getId()) {
            case 8150:
                if (fight != null) {
                    fight.onMessage((Message8150)message);
                }
                return false;
            case 8028:
                if (fight != null) {
                    // The phase moves to ACTION before the frame takes itself out.
                    fight.setPhase(FightPhase.ACTION);
                }
                // The frame removes itself even when there is no current fight, so it never
                // outlives a placement end.
                GameContext.getInstance().removeFrame(this);
                return false;
            default:
                return true;
        }
    }
}
