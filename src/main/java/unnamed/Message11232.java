package unnamed;

/**
 * Server message 11232.
 */
public final class Message11232 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11232;
    }
}
