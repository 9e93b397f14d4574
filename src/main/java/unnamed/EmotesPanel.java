package unnamed;

/**
 * Whether the emotes inventory is shown.
 */
public final class EmotesPanel {
    private static final EmotesPanel INSTANCE = new EmotesPanel();

    /**
     * False until the emotes dialog frame is first added.
     */
    private boolean displayed;

    private EmotesPanel() {
    }

    public static EmotesPanel getInstance() {
        return INSTANCE;
    }

    public boolean isDisplayed() {
        return this.displayed;
    }

    public void setDisplayed(final boolean displayed) {
        this.displayed = displayed;
    }
}
