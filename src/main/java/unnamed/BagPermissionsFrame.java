package unnamed;

/**
 * The frame of the dimensional bag's permissions console: DimensionalBagPermissionsAction opens
 * it in the frame handler (GameContext) and closes it again. ActionTarget is the haven-world
 * catalogue's enum; this is the console's frame.
 */
public final class BagPermissionsFrame implements EventListener4 {
    private static final BagPermissionsFrame INSTANCE = new BagPermissionsFrame();

    private BagPermissionsFrame() {
    }

    public static BagPermissionsFrame defaultTarget() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        return 0L;
    }
}
