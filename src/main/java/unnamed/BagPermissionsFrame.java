package unnamed;

/**
 * The frame of the dimensional bag's permissions console: DimensionalBagPermissionsAction opens
 * it in the frame handler (GameContext) and closes it again. ActionTarget is the haven-world
 * catalogue's enum; this is the console's frame, and it shows the rooms' permissions
 * (roomAdministrationDialog).
 */
public final class BagPermissionsFrame extends ScreenFrame {
    /**
     * One frame for the whole client: opening and closing reuse this same instance.
     */
    private static final BagPermissionsFrame INSTANCE = new BagPermissionsFrame();

    private BagPermissionsFrame() {
        // The id of the dialog this frame shows.
        super("roomAdministrationDialog");
    }

    public static BagPermissionsFrame defaultTarget() {
        return INSTANCE;
    }
}
