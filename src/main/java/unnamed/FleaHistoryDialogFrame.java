package unnamed;

/**
 * The frame of the dimensional bag's flea history dialog; its buttons call the actions of
 * DimensionalBagFleaHistoryActions, registered while the frame is in.
 */
public final class FleaHistoryDialogFrame extends DialogFrame {
    private static final FleaHistoryDialogFrame INSTANCE = new FleaHistoryDialogFrame();

    private FleaHistoryDialogFrame() {
        super("fleaHistoryDialog");
    }

    public static FleaHistoryDialogFrame getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same single frame as getInstance.
     */
    public static FleaHistoryDialogFrame getCurrent() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // The actions are registered before the base add and unregistered only after the base
        // remove, so they stay registered the whole time the frame is in.
        Translator.getInstance().registerElementClass(DimensionalBagFleaHistoryActions.PACKAGE, DimensionalBagFleaHistoryActions.class);
        super.onFrameAdd(session, firstTime);
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        super.onFrameRemove(session, finalRemoval);
        Translator.getInstance().unregisterElementClass(DimensionalBagFleaHistoryActions.PACKAGE);
    }
}
