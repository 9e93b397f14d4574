package unnamed;

/**
 * The frame of a screen that has no frame class of its own (DialogTypes makes one a screen): it
 * shows the screen's dialog while it is in, and leaves when the dialog is closed.
 */
public class ScreenFrame extends DialogFrame {
    public ScreenFrame(final String dialogName) {
        super(dialogName);
    }

    @Override
    protected TextListener createDialogListener() {
        return text -> {
            // Only a text naming this frame's dialog removes the frame; the texts of other dialogs
            // are ignored.
            if (getDialogName().equals(text)) {
                GameContext.getInstance().removeFrame(this);
            }
        };
    }
}
