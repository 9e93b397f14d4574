package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame of the market dialog. The market opens other dialogs from it; a handler given for
 * such a dialog runs once, when that dialog is closed. While it is open, the market's content
 * pages from the server (20102) go to MarketContentHandler.
 */
public final class GameScreen extends DialogFrame {
    private static final GameScreen INSTANCE = new GameScreen();

    /**
     * One handler per dialog name; adding another for the same name replaces it.
     */
    final Map<String, TextListener> dialogHandlers = new HashMap<String, TextListener>();
    private final MarketContentHandler contentHandler = new MarketContentHandler();
    /** The dialog's display (whether a tween runs on it) and the tween that runs there. */
    final ScreenDisplay display = new ScreenDisplay();
    private TweenRegistry registry;
    /** The task scheduled once the display's tween has ended (QueueRunner), until it is done. */
    Runnable pendingTask;

    private GameScreen() {
        super("marketDialog");
    }

    public static GameScreen getInstance() {
        return INSTANCE;
    }

    public static GameScreen getMarketDialog() {
        return INSTANCE;
    }

    /** The display's tween; with create, one is made when there is none (else null). */
    TweenRegistry getRegistry(final boolean create) {
        // Without create, a missing tween stays missing and null is returned.
        if (this.registry == null && create) {
            this.registry = new TweenRegistry();
        }
        return this.registry;
    }

    /** The handler runs when the dialog of this name is closed, then is forgotten. */
    public void addDialogHandler(final String dialogName, final TextListener handler) {
        this.dialogHandlers.put(dialogName, handler);
    }

    void handleDialogEvent(final String dialogName) {
        // Removed before it runs, so it fires once; the handler may add itself again for the next
        // close.
        final TextListener handler = this.dialogHandlers.remove(dialogName);
        if (handler != null) {
            handler.onText(dialogName);
        }
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        super.onFrameRemove(session, finalRemoval);
        // Handlers of dialogs not yet closed are dropped and never run.
        this.dialogHandlers.clear();
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        // A message of id 20102 must be a Message20102 or the cast throws; every other message is
        // handed on.
        return message.getId() != 20102 || this.contentHandler.handle((Message20102)message);
    }

    @Override
    protected TextListener createDialogListener() {
        return new DialogEventHandler(this);
    }
}
