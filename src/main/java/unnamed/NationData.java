package unnamed;

/**
 * The nation of a character as the server sends it: the nation's id. Its handlers (NationJoin)
 * move the character to that nation when it changes.
 */
public class NationData {
    /**
     * Assigning this field calls no handler by itself.
     */
    public int nationId;
    private final ChangeSupport handlers = new ChangeSupport();

    public ChangeSupport getHandlers() {
        return this.handlers;
    }
}
