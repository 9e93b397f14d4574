package unnamed;

/**
 * Thrown when an item is asked for something it cannot do (such as gaining experience when it
 * carries none). Unchecked.
 */
public class ItemException extends RuntimeException {
    /**
     * Only a message is carried, with no cause attached.
     */
    public ItemException(final String message) {
        super(message);
    }
}
