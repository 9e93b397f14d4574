package unnamed;

/**
 * Server message 15704.
 */
public final class Message15704 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15704;
    }
}
