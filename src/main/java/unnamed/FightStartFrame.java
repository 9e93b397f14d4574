package unnamed;

/**
 * The frame of a fight once it has started: the placement is over, so the placement's frame is
 * taken out when this one comes in.
 */
public final class FightStartFrame implements GameFrame {
    private static final FightStartFrame INSTANCE = new FightStartFrame();

    private FightStartFrame() {
    }

    public static FightStartFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // Runs on every add, not only the first, so the placement frame is taken out each time.
        GameContext.getInstance().removeFrame(FightPlacementFrame.getInstance());
    }

    @Override
    public long getId() {
        // Built from the class name, so the id is the same on every run and shared by no other
        // frame class.
        return FightStartFrame.class.getName().hashCode();
    }
}
