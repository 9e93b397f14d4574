package unnamed;

/**
 * The frame of the equipable item dialog.
 */
public final class EquipableDialogFrame extends DialogFrame {
    /**
     * One shared frame: every dummy's dialog reuses this instance.
     */
    private static final EquipableDialogFrame INSTANCE = new EquipableDialogFrame();

    private EquipableDialogFrame() {
        super("equipableDummyDialog");
    }

    public static EquipableDialogFrame getInstance() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        return new EquipableDialogListener(this);
    }

    /** Opens the dialog on the dummy (ManageEquipableDummyAction): the frame comes in once. */
    public void open(final Equipable equipable) {
        // The frame is added only when absent, so opening again while it is up does not add it
        // twice.
        if (!GameContext.getInstance().hasFrame(this)) {
            GameContext.getInstance().addFrame(this);
        }
    }
}
