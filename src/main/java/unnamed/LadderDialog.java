package unnamed;

/**
 * The frame of the dungeon ladder dialog.
 */
public final class LadderDialog extends DialogFrame {
    /**
     * Built when the class loads; createDialog always returns this one frame.
     */
    private static final LadderDialog INSTANCE = new LadderDialog();

    /*
     * The splash texts shown over the dialog, one after the other (SplashTweenListener,
     * SplashTextTask, RefreshTask2): those waiting their turn, the element showing the current one
     * with its decorator, and its state (null once all are shown).
     */
    final java.util.Queue<String> pendingSplashes = new java.util.LinkedList<String>();
    PlacedWidget splashElement;
    Decorator splashDecorator;
    Object splashState;

    /**
     * Private, so INSTANCE stays the only ladder dialog.
     */
    private LadderDialog() {
        super("dungeonLadderDialog");
    }

    /** Shows the text as the splash text ("splashText"); null shows none. */
    public void showText(final String text) {
        // Goes out on the shared property bus, so every listener of "splashText" sees the text, or
        // the null meaning none.
        PropertyBus.getInstance().post("splashText", text);
    }

    /** Whether a splash text is being shown ("splashBusy"). */
    public void setBusy(final boolean busy) {
        PropertyBus.getInstance().post("splashBusy", busy);
    }

    /**
     * The ladder's frame (there is one).
     */
    public static LadderDialog createDialog() {
        return INSTANCE;
    }
}
