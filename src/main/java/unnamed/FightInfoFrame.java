package unnamed;

/**
 * The frame that keeps the fight's information shown while the player fights: when it comes in,
 * the fighter the player selected is shown again (FightFrame.refreshSelection).
 */
public final class FightInfoFrame implements GameFrame {
    private static final FightInfoFrame INSTANCE = new FightInfoFrame();

    private FightInfoFrame() {
    }

    public static FightInfoFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // This runs on every add, first time or not, so the selection is shown again whenever the
        // frame returns.
        FightFrame.getInstance().refreshSelection();
    }

    @Override
    public long getId() {
        // The id scheme is the same as FightFrame's: the hash of the class name.
        return FightInfoFrame.class.getName().hashCode();
    }
}
