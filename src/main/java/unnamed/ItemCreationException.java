package unnamed;

/**
 * An entry that cannot be made from data that did read.
 */
public class ItemCreationException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message, and is checked, so callers must catch or declare it.
     */
    public ItemCreationException(final String message) {
        super(message);
    }
}
