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

    @Override
    protected TextListener createDialogListener() {
        return new DialogOpenListener4(this);
    }
}
