package unnamed;

/**
 * The frame of the bookcase dialog.
 */
public final class BookcaseScreen extends DialogFrame {
    /**
     * One frame for the dialog; every caller gets this same instance.
     */
    private static final BookcaseScreen SINGLETON = new BookcaseScreen();

    private BookcaseScreen() {
        super("bookcaseDialog");
    }

    public static BookcaseScreen getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // A new listener on each call, bound to this frame.
        return new BookcaseDialogListener(this);
    }
}
