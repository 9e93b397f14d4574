package unnamed;

/**
 * The frame of the guild management dialog.
 */
public final class SortOwner extends DialogFrame {
    /**
     * Made when the class loads; the private constructor keeps it the only frame.
     */
    private static final SortOwner INSTANCE = new SortOwner();

    private SortOwner() {
        super("guildManagementDialog");
    }

    public static SortOwner getInstance() {
        return INSTANCE;
    }

    /**
     * getInstance, getKey and getDefault all return the same single frame.
     */
    public static SortOwner getKey() {
        return INSTANCE;
    }

    public static SortOwner getDefault() {
        return INSTANCE;
    }

    @Override
    protected TextListener createDialogListener() {
        return new GuildDialogListener(this);
    }
}
