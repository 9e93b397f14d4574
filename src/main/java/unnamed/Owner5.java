package unnamed;

import org.apache.log4j.Logger;

/**
 * The frame of the companions management dialog.
 */
public final class Owner5 extends DialogFrame {
    static final Logger logger = Logger.getLogger(Owner5.class);

    public static final Owner5 INSTANCE = new Owner5();
    public static final Owner5 dialogKey = INSTANCE;

    private Owner5() {
        super("companionsManagementDialog");
    }

    public static Owner5 getInstance() {
        return INSTANCE;
    }

    /** Takes the frame out of the game context: its dialog closes. */
    public void end() {
        GameContext.getInstance().removeFrame(this);
    }

    /** Puts the frame back in the game context: its dialog opens again from its start. */
    public void reset() {
        GameContext.getInstance().addFrame(this);
    }

    @Override
    protected TextListener createDialogListener() {
        return new DialogOpenListener4(this);
    }
}
