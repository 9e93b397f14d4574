package unnamed;

/**
 * The character selection list: CharacterManager marks it for redrawing each time the account's
 * character list changes; the screen that shows it redraws it and clears the mark.
 */
public final class CharacterListView {
    private static final CharacterListView INSTANCE = new CharacterListView();

    /**
     * This is volatile so that a mark set on one thread is seen by the screen reading it from
     * another.
     */
    private volatile boolean needsUpdate;

    private CharacterListView() {
    }

    public static CharacterListView getInstance() {
        return INSTANCE;
    }

    public void setNeedsUpdate(final boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    public boolean isNeedsUpdate() {
        return this.needsUpdate;
    }
}
