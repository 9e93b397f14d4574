package unnamed;

/**
 * Server message 13010.
 */
public final class Message13010 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 13010;
    }
}
