package unnamed;

/**
 * Server message 10010.
 */
public final class Message10010 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10010;
    }
}
