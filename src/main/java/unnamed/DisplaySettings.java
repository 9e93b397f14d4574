package unnamed;

/**
 * The client's display settings that an option of the options window turns on or off while the
 * window is open (BindToggleUndoAction puts it back on cancel).
 */
public class DisplaySettings {
    /**
     * Starts off; only setOptionEnabled changes it.
     */
    private boolean optionEnabled;

    public void setOptionEnabled(final boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }
}
