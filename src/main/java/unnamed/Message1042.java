package unnamed;

/**
 * Server message 1042.
 */
public final class Message1042 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 1042;
    }
}
