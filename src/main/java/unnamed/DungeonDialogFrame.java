package unnamed;

/**
 * The frame of the dungeon dialog.
 */
public final class DungeonDialogFrame extends DialogFrame {
    /**
     * One frame for the whole client: getInstance and createDialog both hand back this object.
     */
    private static final DungeonDialogFrame INSTANCE = new DungeonDialogFrame();

    private DungeonDialogFrame() {
        super("dungeonDialog");
    }

    public static DungeonDialogFrame getInstance() {
        return INSTANCE;
    }

    public static DungeonDialogFrame createDialog() {
        return INSTANCE;
    }

    /** The dungeons' list opens on the game's model of it (DungeonFilterModel): "dungeonList". */
    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // Set before the superclass adds the frame, so the model is in place first. Each add puts
        // in a fresh model, dropping the previous dungeon and filter.
        PropertyBus.getInstance().setProperty("dungeonList", new DungeonFilterModel());
        super.onFrameAdd(session, firstTime);
    }

    @Override
    protected TextListener createDialogListener() {
        return new DungeonDialogListener(this);
    }
}
