package unnamed;

/**
 * Server message 1034.
 */
public final class Message1034 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 1034;
    }
}
