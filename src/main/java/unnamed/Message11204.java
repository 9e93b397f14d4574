package unnamed;

/**
 * Server message 11204.
 */
public final class Message11204 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11204;
    }
}
