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

    @Override
    protected TextListener createDialogListener() {
        return new DungeonDialogListener(this);
    }
}
