package unnamed;

/**
 * Server message 20056.
 */
public final class Message20056 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20056;
    }
}
