package unnamed;

/**
 * The frame of the contact list dialog.
 */
public final class ContactListFrame extends DialogFrame {
    /**
     * Built once when the class loads, so getInstance never returns null.
     */
    private static final ContactListFrame SINGLETON = new ContactListFrame();

    private ContactListFrame() {
        super("contactListDialog");
    }

    public static ContactListFrame getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        // Each call builds a fresh listener bound to this frame.
        return new ContactListDialogListener(this);
    }
}
