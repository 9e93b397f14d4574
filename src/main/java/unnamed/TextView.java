package unnamed;

/**
 * The selectable text label (SelectableLabel) under another name.
 */
public class TextView extends SelectableLabel {
    /**
     * A text view is multiline: its text wraps at the width it is given.
     */
    public TextView() {
        multiline = true;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Set again after super.resetDefaults, so a view that is reset stays multiline.
        multiline = true;
    }
}
