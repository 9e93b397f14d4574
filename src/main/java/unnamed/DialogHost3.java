package unnamed;

/**
 * The frame of the dungeon dialog.
 */
public final class DialogHost3 extends DialogFrame {
    private static final DialogHost3 INSTANCE = new DialogHost3();

    private DialogHost3() {
        super("dungeonDialog");
    }

    public static DialogHost3 getInstance() {
        return INSTANCE;
    }

    public static DialogHost3 createDialog() {
        return INSTANCE;
    }

    /** The dungeons' list opens on the first commit's model of it (DungeonFilterModel): "dungeonList". */
    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        EventBus2.getInstance().setProperty("dungeonList", new DungeonFilterModel());
        super.onFrameAdd(session, firstTime);
    }

    @Override
    protected TextListener createDialogListener() {
        return new DungeonDialogListener(this);
    }
}
