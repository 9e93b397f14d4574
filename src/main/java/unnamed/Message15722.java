package unnamed;

/**
 * Server message 15722.
 */
public final class Message15722 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15722;
    }
}
