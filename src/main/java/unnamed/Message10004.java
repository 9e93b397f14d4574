package unnamed;

/**
 * Server message 10004.
 */
public final class Message10004 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10004;
    }
}
