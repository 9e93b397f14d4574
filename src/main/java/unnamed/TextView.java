package unnamed;

/**
 * The selectable text label (Label4) under another name.
 */
public class TextView extends Label4 {
    /**
     * A text view is multiline: its text wraps at the width it is given.
     */
    public TextView() {
        multiline = true;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        multiline = true;
    }
}
