package unnamed;

import org.apache.log4j.Logger;

/**
 * The frame of the companions management dialog.
 */
public final class CompanionsManagementFrame extends DialogFrame {
    static final Logger logger = Logger.getLogger(CompanionsManagementFrame.class);

    public static final CompanionsManagementFrame INSTANCE = new CompanionsManagementFrame();
    /**
     * The same object as INSTANCE; CompanionsDialogListener removes the frame under this name.
     */
    public static final CompanionsManagementFrame dialogKey = INSTANCE;

    private CompanionsManagementFrame() {
        // CompanionsDialogListener compares closed dialog names against this exact text.
        super("companionsManagementDialog");
    }

    public static CompanionsManagementFrame getInstance() {
        return INSTANCE;
    }

    /** Takes the frame out of the game context: its dialog closes. */
    public void end() {
        // Only reset brings the frame back.
        GameContext.getInstance().removeFrame(this);
    }

    /** Puts the frame back in the game context: its dialog opens again from its start. */
    public void reset() {
        GameContext.getInstance().addFrame(this);
    }

    @Override
    protected TextListener createDialogListener() {
        return new CompanionsDialogListener(this);
    }
}
