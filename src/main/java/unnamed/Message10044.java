package unnamed;

/**
 * Server message 10044.
 */
public final class Message10044 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10044;
    }
}
