package unnamed;

/**
 * Server message 15502.
 */
public final class Message15502 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15502;
    }
}
