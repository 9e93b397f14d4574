package unnamed;

/**
 * The frame of the flea (player shop) dialog; closing the equipment dialog closes it too.
 */
public final class ClientHost extends DialogFrame {
    /**
     * One frame for the whole client; getInstance and getCurrent both return it.
     */
    private static final ClientHost SINGLETON = new ClientHost();

    private ClientHost() {
        super("fleaDialog");
    }

    public static ClientHost getInstance() {
        return SINGLETON;
    }

    public static ClientHost getCurrent() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new DialogOpenListener(this);
    }
}
