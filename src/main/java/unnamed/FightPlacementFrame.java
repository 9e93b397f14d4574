package unnamed;

/**
 * The frame in the frame handler while the fighters are being placed, before a fight's first
 * turn.
 */
public final class FightPlacementFrame implements EventListener4 {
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
}
