package unnamed;

/**
 * An open message box: its id (the id of its element map), the message it shows and the
 * callback told of the option the user chose (or of the event that closed it).
 */
public class DialogInstance implements DialogRecord {
    /** Event sent when the box is closed without choosing (escape). */
    public static final int CLOSED = 32768;

    private final String id;
    private final DialogMessage message;
    private ResponseListener callback;
    private boolean closed;

    public DialogInstance(final String id, final DialogMessage message) {
        this.id = id;
        this.message = message;
    }

    /**
     * The id of the box's element map (and of its root panel).
     */
    public String getElementId() {
        return id;
    }

    /**
     * The id of the message shown: boxes of one message id are kept together.
     */
    public int getId() {
        return message.getId();
    }

    public DialogMessage getMessage() {
        return message;
    }

    public int getLevel() {
        return message.getLevel();
    }

    public boolean isSingleOption() {
        return message.isSingleOption();
    }

    public ResponseListener getCallback() {
        return callback;
    }

    public void setCallback(final ResponseListener callback) {
        this.callback = callback;
    }

    /**
     * addListener, onReply and addEventListener all replace the single callback; only the last one
     * set is told.
     */
    public void addListener(final ResponseListener callback) {
        setCallback(callback);
    }

    public void onReply(final ResponseListener callback) {
        setCallback(callback);
    }

    public void addEventListener(final ResponseListener callback) {
        setCallback(callback);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * The box ends with the option (or event) given: it is closed, then its callback is told.
     */
    public void dispatch(final int result, final String text) {
        // Closed before the callback runs, so the callback already sees isClosed() true and the
        // box gone from the registry.
        close();
        if (callback != null) {
            callback.onResponse(result, text);
        }
    }

    /**
     * Takes the box off the screen and off the interface's message boxes.
     */
    public void close() {
        // Repeat calls do nothing; a dispatch after close only calls the callback.
        if (closed) {
            return;
        }
        // The flag is set first, so a close reached again from the removals below returns at once.
        closed = true;
        final Translator translator = Translator.getInstance();
        translator.removeMessageBox(this);
        BucketRegistry.getInstance().remove(this);
        translator.unloadElement(id);
    }
}
