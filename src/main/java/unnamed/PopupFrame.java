package unnamed;

import org.apache.log4j.Logger;

/**
 * A frame that shows one server message in a message box (FrameListener, message 20300): the box
 * opens when the frame is added, and the frame leaves the handler once the box is answered.
 * The box's icon and options are those of the plain message box; no file gives others.
 */
public class PopupFrame implements GameFrame {
    private static final Logger logger = Logger.getLogger(PopupFrame.class);

    private String message;
    private DialogInstance dialog;

    protected PopupFrame() {
    }

    public static PopupFrame create() {
        return new PopupFrame();
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    @Override
    public long getId() {
        // Every popup frame reports the same id, 20300, whatever its message.
        return 20300;
    }

    @Override
    public void onEnter(final Session session, final boolean firstTime) {
        // With no message there is nothing to show, so the frame removes itself at once instead of
        // waiting for an answer.
        if (this.message == null) {
            logger.warn("Popup sans message");
            GameContext.getInstance().removeFrame(this);
            return;
        }
        this.dialog = Translator.getInstance().showMessageBox(this.message);
        if (this.dialog != null) {
            // Any answer, whatever its code or text, removes the frame.
            this.dialog.setCallback(new ResponseListener() {
                @Override
                public void onResult(final int code, final String text) {
                    GameContext.getInstance().removeFrame(PopupFrame.this);
                }
            });
        }
    }

    @Override
    public void onExit(final Session session, final boolean finalRemoval) {
        // The box is closed only if it is still open; dialog is cleared either way, so a later
        // onEnter opens a new box.
        if (this.dialog != null && !this.dialog.isClosed()) {
            this.dialog.close();
        }
        this.dialog = null;
    }
}
