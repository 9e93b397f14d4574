package unnamed;

/**
 * Server message 10030.
 */
public final class Message10030 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10030;
    }
}
