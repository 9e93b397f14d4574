package unnamed;

/**
 * Server message 20010.
 */
public final class Message20010 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20010;
    }
}
