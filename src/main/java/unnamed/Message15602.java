package unnamed;

/**
 * Server message 15602.
 */
public final class Message15602 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15602;
    }
}
