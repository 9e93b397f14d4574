package unnamed;

/**
 * Server message 20004.
 */
public final class Message20004 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20004;
    }
}
