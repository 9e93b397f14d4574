package unnamed;

/**
 * Server message 15960.
 */
public final class Message15960 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15960;
    }
}
