package unnamed;

/**
 * The frame of the equipable item dialog.
 */
public final class Dialog2 extends DialogFrame {
    private static final Dialog2 INSTANCE = new Dialog2();

    private Dialog2() {
        super("equipableDummyDialog");
    }

    public static Dialog2 getInstance() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        return new EquipableDialogListener(this);
    }

    /** Opens the dialog on the dummy (ManageEquipableDummyAction): the frame comes in once. */
    public void open(final Equipable equipable) {
        if (!GameContext.getInstance().hasFrame(this)) {
            GameContext.getInstance().addFrame(this);
        }
    }
}
